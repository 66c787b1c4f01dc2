package com.billing;

/**
 * 表示价格的补充，例如“ 100 USD”中的“ USD”
 */
public class PriceAffix {
    public final Side side;
    public final String text;

    /**
     * side says where text goes relative to the number. text may be empty when the price had no
     * affix.
     */
    public PriceAffix(Side side, String text) {
        this.side = side;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Side getSide() {
        return side;
    }

    public enum Side {
        /**
         * Represents an affix that should be used before your price, e.g {@code USD100}
         */
        START,
        /**
         * Represents an affix that should be after your price, e.g {@code 100USD}
         */
        END;

        public static Side[] allSides() {
            return new Side[] {START, END};
        }
    }
}
