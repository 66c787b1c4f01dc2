package app.resources8;

/**
 * Theme ids ApplicationConfig reads; the Material Components themes come from the linked library
 * resources.
 */
public abstract class ThemeResources
{
	/**
	 * Not final: each field takes the library R value when this class is initialized.
	 */
	public static int Theme_MaterialComponents = com.melletro.R.style.Theme_MaterialComponents;
	public static int Theme_MaterialComponents_NoActionBar = com.melletro.R.style.Theme_MaterialComponents_NoActionBar;
}
