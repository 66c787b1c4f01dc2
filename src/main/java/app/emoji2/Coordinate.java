/*
 * Immutable pair of ints with value equality over both fields.
 */
package app.emoji2;

public final class Coordinate {
    public final int first;
    public final int second;

    public Coordinate(int start, int end) {
        this.first = start;
        this.second = end;
    }

    public boolean equals(Object obj) {
        return obj instanceof Coordinate && this.first == ((Coordinate)obj).first && this.second == ((Coordinate)obj).second;
    }

    public int hashCode() {
        // Shifts first into the upper bits and XORs in second; for example, (1, 2) gives 65536 ^ 2
        // = 65538.
        return this.first << 16 ^ this.second;
    }
}
