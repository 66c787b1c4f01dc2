/*
 * Holds four named int constants, all sharing the 0x7f11 upper half, ascending in value.
 */
package app.resources3;

public abstract class StringIds
{
	public static int NNNtracksdeleted = 0x7f110000;
	public static int Nalbums = 0x7f110001;
	public static int Nsongs = 0x7f110002;
	public static int mtrl_badge_content_description = 0x7f110007;
}
