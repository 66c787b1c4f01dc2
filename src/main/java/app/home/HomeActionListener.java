/*
 * Single-method callback that receives a HomeActivity instance.
 */
package app.home;

import com.alvovan.videokit.home.HomeActivity;

public interface HomeActionListener {
    void onHomeReady(HomeActivity activity);
}
