package changelogbuilder;

/** The name under which part of app/changelog uses the changelog: the same classes as g6.Changelog's. */
public class Changelog extends g6.Changelog {
}
