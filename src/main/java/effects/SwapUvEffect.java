/*
 * Effect named "SwapUV" that overrides only getName and assigns no filter itself.
 */
package effects;

public class SwapUvEffect extends FilterEffect {
	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "SwapUV";
	}

}
