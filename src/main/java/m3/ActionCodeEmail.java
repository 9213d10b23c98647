package m3;

// The e-mail that an action code is for.
public interface ActionCodeEmail {
    String a();
}
