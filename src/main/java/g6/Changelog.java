package g6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import talsavik.enoler.es.talsavik.R;

/**
 * The changelog that the "what's new" dialog shows: versions, newest first, each with a build
 * title, a version title and its change items. The decompiled blocks in app/changelog fill it
 * under several names (whatsnew/changes/changelogmodel/model/changelog/changelogbuilder/dsl
 * .Changelog subclass this one, so their VersionBlock and ChangeItem are these classes; f_2 names
 * the same objects by short names), so every member below stands under each name that a block
 * calls.
 */
public class Changelog {

    /** What a change item is marked as, with the icon that marks it in the dialog. */
    public enum Kind {
        NEW(R.drawable.ic_star_box),
        CHANGED(R.drawable.ic_autorenew),
        IMPROVED(R.drawable.ic_equalizer),
        FIXED(R.drawable.ic_done);

        public final int icon;

        Kind(int icon) {
            this.icon = icon;
        }
    }

    /** One version: its build and version titles and its items in the order they were added. */
    public static class VersionBlock {
        private String build;
        private String version;
        private final List<ChangeGroup.ChangeItem> changes = new ArrayList<>();

        public String getBuild() {
            return build;
        }

        public String getVersion() {
            return version;
        }

        public List<ChangeGroup.ChangeItem> getChanges() {
            return Collections.unmodifiableList(changes);
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public void setBuildTitle(String build) {
            setBuild(build);
        }

        public void c(String build) {
            setBuild(build);
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionTitle(String version) {
            setVersion(version);
        }

        public void d(String version) {
            setVersion(version);
        }

        /** Runs the item block on a new item and adds the item after those added before. */
        public void addChange(Function1 block) {
            // Made as f_2.a_2.a_3, the most derived of the item's names, so that each block's cast holds.
            ChangeGroup.ChangeItem item = new f_2.a_2.a_3();
            block.invoke(item);
            changes.add(item);
        }

        public void a(Function1 block) {
            addChange(block);
        }
    }

    public static class ChangeGroup {

        /** One change: its kind and its text. */
        public static class ChangeItem {
            private Kind kind;
            private String text;

            public Kind getKind() {
                return kind;
            }

            public String getText() {
                return text;
            }

            public void setKind(Kind kind) {
                this.kind = kind;
            }

            public void setType(Kind kind) {
                setKind(kind);
            }

            public void setIcon(Kind kind) {
                setKind(kind);
            }

            public void g(Kind kind) {
                setKind(kind);
            }

            public void setText(String text) {
                this.text = text;
            }

            public void f(String text) {
                setText(text);
            }

            // The kinds, under each name the blocks read them by.

            public Kind getKindNew() {
                return Kind.NEW;
            }

            public Kind iconNew() {
                return Kind.NEW;
            }

            public Kind newFeature() {
                return Kind.NEW;
            }

            public Kind getAdded() {
                return Kind.NEW;
            }

            public Kind getNewFeature() {
                return Kind.NEW;
            }

            public Kind getAddedType() {
                return Kind.NEW;
            }

            public Kind iconFeature() {
                return Kind.NEW;
            }

            public Kind getNewIcon() {
                return Kind.NEW;
            }

            public Kind a() {
                return Kind.NEW;
            }

            public Kind iconChanged() {
                return Kind.CHANGED;
            }

            public Kind getChangedType() {
                return Kind.CHANGED;
            }

            public Kind getKindImprovement() {
                return Kind.IMPROVED;
            }

            public Kind iconImproved() {
                return Kind.IMPROVED;
            }

            public Kind improvement() {
                return Kind.IMPROVED;
            }

            public Kind getImproved() {
                return Kind.IMPROVED;
            }

            public Kind getImprovement() {
                return Kind.IMPROVED;
            }

            public Kind iconImprove() {
                return Kind.IMPROVED;
            }

            public Kind getImproveIcon() {
                return Kind.IMPROVED;
            }

            public Kind d() {
                return Kind.IMPROVED;
            }

            public Kind getKindFix() {
                return Kind.FIXED;
            }

            public Kind iconFixed() {
                return Kind.FIXED;
            }

            public Kind bugFix() {
                return Kind.FIXED;
            }

            public Kind getFixed() {
                return Kind.FIXED;
            }

            public Kind getFix() {
                return Kind.FIXED;
            }

            public Kind getBugFix() {
                return Kind.FIXED;
            }

            public Kind getFixedType() {
                return Kind.FIXED;
            }

            public Kind iconFix() {
                return Kind.FIXED;
            }

            public Kind getFixIcon() {
                return Kind.FIXED;
            }

            public Kind c() {
                return Kind.FIXED;
            }
        }
    }

    /** model.Changelog's name for the item group: Entry.ChangeItem is ChangeGroup.ChangeItem. */
    public static class Entry extends ChangeGroup {
    }

    /** dsl.Changelog's name for the item group: Change.ChangeItem is ChangeGroup.ChangeItem. */
    public static class Change extends ChangeGroup {
    }
}
