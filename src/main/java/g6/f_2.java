package g6;

/**
 * Short names under which ChangelogVersionWithItems and the build-59 items use the changelog:
 * c_2 is the version block (c = build, d = version, a = add an item), a_2.a_3 a change item
 * (g = kind, f = text; a, d, c = new, improved, fixed). The changelog makes its objects as these
 * subclasses, so each one is also of this name.
 */
public class f_2 extends Changelog {

    public static class c_2 extends Changelog.VersionBlock {
    }

    public static class a_2 extends Changelog.ChangeGroup {

        public static class a_3 extends Changelog.ChangeGroup.ChangeItem {
        }
    }
}
