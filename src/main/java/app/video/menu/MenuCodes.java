/*
 * Maps menu and drawable resource ids to small integer codes and back: 200 to 203 for the four
 * video menus, and 101 or 100 for the compress icon versus the save icon.
 */
package app.video.menu;

import com.zaldeto.DrawableResources;
import com.zaldeto.MenuRes;

public abstract class MenuCodes {

    /**
     * Any id other than the three tested, video_editor_menu included, yields 200, which
     * toVideoMenuResource turns into video_editor_menu; video_crop_menu goes to 203 and back to
     * video_crop_menu.
     */
    public static int toVideoMenuCode(int menuRes){
        if(menuRes == MenuRes.video_compress_menu){
            return 201;
        }
        if(menuRes == MenuRes.video_toolbox_menu){
            return 202;
        }
        if(menuRes == MenuRes.video_crop_menu){
            return 203;
        }
        return 200;
    }

    public static int toVideoMenuResource(int menuCode){
        switch (menuCode){
            case 200:{
                return MenuRes.video_editor_menu;
            }
            case 201:{
                return MenuRes.video_compress_menu;
            }
            case 202:{
                return MenuRes.video_toolbox_menu;
            }
            case 203:{
                return MenuRes.video_crop_menu;
            }
        }
        // Unknown codes fall back to the save drawable
        return DrawableResources.ic_save_large;
    }

    public static int toCompressResource(int code){
        //To compress menu
        switch (code){
            case 101:{
                return DrawableResources.ic_compress_large;
            }
        }
        return DrawableResources.ic_save_large;
    }

    /**
     * Only ic_compress_large gives 101; every other id gives 100, which toCompressResource maps to
     * ic_save_large.
     */
    public static int toCompressCode(int id){
        if(id == DrawableResources.ic_compress_large){
            return 101;
        }
        return 100;
    }
}
