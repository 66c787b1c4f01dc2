/*
 * Gives access to the IAldaTro held by an implementing object.
 */
package com.lormelix;

public interface AldaTroHolder {

    IAldaTro getAldaTro();
}
