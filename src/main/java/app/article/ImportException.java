/*
 * Import failure whose code string is also the exception message.
 */
package app.article;

public final class ImportException extends IllegalStateException {

    public final String code;

    public ImportException(String code) {
        super(code);
        this.code = code;
    }
}
