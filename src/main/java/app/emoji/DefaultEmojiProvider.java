/*
 * Supplies the emoji picker's data: a fresh array of eight category objects in a fixed order on
 * each call, and the smiley drawable as the provider's icon. Deleting an emoji has no effect here.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.emoji.api.EmojiProvider;
import app.emoji.category.ActivitiesCategory;
import app.emoji.category.AnimalsCategory;
import app.emoji.category.FlagsCategory;
import app.emoji.category.FoodCategory;
import app.emoji.category.ObjectsCategory;
import app.emoji.category.SmileysCategory;
import app.emoji.category.SymbolsCategory;
import app.emoji.category.TravelCategory;
import app.emoji2.Emoji;
import app.emoji2.EmojiCategory;

public final class DefaultEmojiProvider implements EmojiProvider
{
    public DefaultEmojiProvider(){}

    @Override
    public EmojiCategory[] getCategories()
    {
        // A new array with new category instances is built on every call, so a caller can keep or
        // change the result without affecting later calls.
        return new EmojiCategory[]
        {
            new SmileysCategory(),
            new AnimalsCategory(),
            new FoodCategory(),
            new ActivitiesCategory(),
            new TravelCategory(),
            new ObjectsCategory(),
            new SymbolsCategory(),
            new FlagsCategory()
        };
    }

    @Override
    public void deleteEmoji(Emoji e) {

    }

    @Override
    public Drawable getIcon(Context appContext)
    {
        // AppCompatResources is used so that vector drawables also resolve on older platform
        // versions.
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                                   appContext,
                                                   DrawableResources.emoji_smiley);
    }


}
