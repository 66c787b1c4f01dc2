package com.alvovan.exp;

/**
 * Reported when an action's failure path is reached for a result that should not fail.
 */
public class AlvovanUnexpectedOnFailException extends Exception {

    /**
     * It carries no message and no cause. The type alone marks the case.
     */
    public AlvovanUnexpectedOnFailException() {}
}
