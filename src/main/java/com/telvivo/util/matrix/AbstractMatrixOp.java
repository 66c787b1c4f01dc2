/*
 * Common base for matrix operations; it adds only a no-argument constructor.
 */
package com.telvivo.util.matrix;

abstract class AbstractMatrixOp implements MatrixOp {
    public AbstractMatrixOp() {
    }
}
