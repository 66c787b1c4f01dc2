/*
 * Common superclass for document accessors; it adds no members of its own.
 */
package media.query;

public abstract class ImageInfoReaderBase implements DocumentAccessor {
}
