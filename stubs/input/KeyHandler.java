// Stand-in for Flutter's keyboard responder type, as the keyboard manager lists them.
package input;

public interface KeyHandler {}
