package data;

/**
 * Base type of the sources an image is decoded from; also holds the main screen's action row.
 */
public class DataSource {
}
