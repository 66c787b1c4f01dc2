/*
 * Effect named "Edit Metadata" that overrides only getName and creates no filter.
 */
package effects;

public class EditMetadataEffect extends FilterEffect {

	/*
	 * (non-Javadoc)
	 * 
	 * @see effects.FilterEffect#getName()
	 */
	@Override
	public String getName() {

		return "Edit Metadata";
	}

}
