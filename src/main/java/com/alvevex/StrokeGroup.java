/*
 * Pairs a fixed sequence number with a list of strokes whose contents can change.
 */
package com.alvevex;

import java.util.ArrayList;
import java.util.List;

public class StrokeGroup {
    public final int sequence;
    public final List strokes;

    public StrokeGroup(int sequence) {
        this.sequence = sequence;
        this.strokes = new ArrayList();
    }

    public int getSequence() {
        return sequence;
    }
}
