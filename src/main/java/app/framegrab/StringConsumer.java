/*
 * Single-method callback that receives one String value.
 */
package app.framegrab;

public interface StringConsumer {

    void accept(String dummy);
}
