package collections;

/**
 * States of AbstractIterator: a value Ready, none computed yet, iteration Done, or computeNext Failed.
 */
public enum IteratorState {
    Ready, NotReady, Done, Failed
}
