/*
 * Turns each sync operation into commands built by CommandBuilder and pushed through the
 * CommandSink given at construction. No method reads a reply, so the arrays returned are always
 * empty.
 */
package app.sync;

import com.google.gson.JsonObject;

import commands.CommandBuilder;
import commands.CommandSink;

public class SyncClient implements SyncCallback{
    public final CommandSink sender;
    public SyncClient(CommandSink sender) {
        this.sender = sender;
    }

    @Override
    public String[] listAll() {
        sender.send(CommandBuilder
                .build(
                        2,
                        null,
                        null,
                        1
                ));

        return new String[]{};
    }

    @Override
    public String[] replace(String[] paths) {
        // Two commands go out for the same paths in this order: code 3 with last argument 0, then
        // code 1 with last argument 1.
        sender.send(CommandBuilder
                .build(
                        3,
                        null,
                        paths,
                        0
                ));

        sender.send(CommandBuilder
                .build(
                        1,
                        null,
                        paths,
                        1
                ));
        return new String[]{};
    }

    @Override
    public void store(JsonObject project) {
        // The project travels as its JSON text from toString, in the slot the other calls leave
        // null.
        sender.send(CommandBuilder
                .build(
                        0,
                        project.toString(),
                        null,
                        1
                ));
    }

    @Override
    public void remove(String[] paths) {

    }
}
