/*
 * Maps a generator name to a new CommandGenerator; an unknown name gives null and a null name
 * throws.
 */
package media.action;

public abstract class CommandGeneratorFactory {
    public static CommandGenerator create(String name) {
        CommandGenerator generator = null;

        if (name.equals("FFMPEGAddMusicCommandGenerator")) {
            generator = new AddMusicCommandGenerator();
        }
        return generator;
    }
}
