/*
 * Receives the position and CategoryItem of a selected category.
 */
package menu.listener;

import app.categories.CategoryItem;

public interface CategoryListener {

    void onCategorySelected(int position, CategoryItem categoryItem);
}
