/*
 * Luma effect that overrides only its name and keeps every other FilterEffect behaviour.
 */
package effects;

public class LumaEffect extends FilterEffect {

    @Override
    public String getName() {
        return "Luma";
    }

}
