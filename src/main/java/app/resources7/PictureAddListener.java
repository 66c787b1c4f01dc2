/*
 * Single callback that receives the PictureAddFragment instance it concerns.
 */
package app.resources7;

public interface PictureAddListener {

    public void onPictureAdded(PictureAddFragment fragment);
}
