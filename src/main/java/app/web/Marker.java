/*
 * Declares no methods, so implementing it only adds a type.
 */
package app.web;

public interface Marker {
}
