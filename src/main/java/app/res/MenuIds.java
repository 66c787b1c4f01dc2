/*
 * Holds 13 non-final public static int fields read by class name. Their values rise from
 * 2131689473 to 2131689493, which places them above every LayoutIds value and below
 * DrawableIds.icon_delete, so no value is shared.
 */
package app.res;

public abstract class MenuIds
{
	public static int clg_aspect_ratio = 2131689473;
	public static int clg_item_menu = 2131689474;
	public static int clg_menu = 2131689475;
	public static int creative_debugger_displayed_ad_activity_menu = 2131689476;
	public static int editor_adjust_menu = 2131689477;
	public static int editor_text_menu = 2131689478;
	public static int files_list_multi_choice = 2131689479;
	public static int files_list_single_choice = 2131689480;
	/**
	 * Step of 4 from 2131689480, so 2131689481 through 2131689483 match no field.
	 */
	public static int image_crop_options_menu = 2131689484;
	public static int image_editor_activity_menu = 2131689485;
	public static int image_editor_menu = 2131689486;
	public static int main = 2131689492;
	public static int mediation_debugger_activity_menu = 2131689493;
}
