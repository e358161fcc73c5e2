/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package app.update.event;

public class UpdateEvent{
}
