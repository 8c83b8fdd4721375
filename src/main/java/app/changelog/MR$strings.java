/*
 * Forwards each changelog text getter to MR.strings.INSTANCE, one package-private method per
 * resource. The change items in this package can then write
 * MR$strings.INSTANCE.getChangelog_29_1(), as ChangelogVersion29Change1 does, without an import.
 * It keeps no state: INSTANCE is its only object, and each call asks MR.strings again. A new text
 * needs a matching getter here that calls the MR.strings getter of the same name, and a name that
 * MR.strings lacks stops the build.
 */
package app.changelog;

import dev.icerock.moko.resources.StringResource;

import talsavik.enoler.es.talsavik.MR;

/**
 * MR.strings under its binary name, MR$strings, as the changelog blocks that import
 * talsavik.enoler.es.talsavik.MR$strings read it (javac finds no class by a nested class's binary
 * name). It hands each text that they read on to MR.strings.
 */
final class MR$strings {
    /**
     * Reached as a field, the way Java reaches a Kotlin object's INSTANCE; it is created when the
     * class is first initialized.
     */
    static final MR$strings INSTANCE = new MR$strings();

    /**
     * Private, so INSTANCE stays the only instance; the class has no fields, so nothing else would
     * differ between instances.
     */
    private MR$strings() {
    }

    /**
     * The 24 group has four item texts, 24_1 to 24_4. Each getter returns whatever
     * MR.strings.INSTANCE returns for the same name, with no check or fallback.
     */
    StringResource getChangelog_24_1() {
        return MR.strings.INSTANCE.getChangelog_24_1();
    }

    StringResource getChangelog_24_2() {
        return MR.strings.INSTANCE.getChangelog_24_2();
    }

    StringResource getChangelog_24_3() {
        return MR.strings.INSTANCE.getChangelog_24_3();
    }

    StringResource getChangelog_24_4() {
        return MR.strings.INSTANCE.getChangelog_24_4();
    }

    /**
     * The 26 group has three item texts, so there is no getChangelog_26_4.
     */
    StringResource getChangelog_26_1() {
        return MR.strings.INSTANCE.getChangelog_26_1();
    }

    StringResource getChangelog_26_2() {
        return MR.strings.INSTANCE.getChangelog_26_2();
    }

    StringResource getChangelog_26_3() {
        return MR.strings.INSTANCE.getChangelog_26_3();
    }

    /**
     * ChangelogVersion29Change1 to Change4 read 29_1 to 29_4 here and pass each StringResource on,
     * together with their Context, to set their item's text.
     */
    StringResource getChangelog_29_1() {
        return MR.strings.INSTANCE.getChangelog_29_1();
    }

    StringResource getChangelog_29_2() {
        return MR.strings.INSTANCE.getChangelog_29_2();
    }

    StringResource getChangelog_29_3() {
        return MR.strings.INSTANCE.getChangelog_29_3();
    }

    StringResource getChangelog_29_4() {
        return MR.strings.INSTANCE.getChangelog_29_4();
    }

    /**
     * A fifth text of the 29 group, next to the four that those Change classes read.
     */
    StringResource getChangelog_29_5() {
        return MR.strings.INSTANCE.getChangelog_29_5();
    }

    /**
     * The groups from here to the build texts, 50, 51, 52, 55, 93, 96 and 130 to 134, follow the
     * same form: group number, underscore, item number, as in 29_1.
     */
    StringResource getChangelog_50_1() {
        return MR.strings.INSTANCE.getChangelog_50_1();
    }

    StringResource getChangelog_51_1() {
        return MR.strings.INSTANCE.getChangelog_51_1();
    }

    StringResource getChangelog_51_2() {
        return MR.strings.INSTANCE.getChangelog_51_2();
    }

    StringResource getChangelog_51_3() {
        return MR.strings.INSTANCE.getChangelog_51_3();
    }

    StringResource getChangelog_51_4() {
        return MR.strings.INSTANCE.getChangelog_51_4();
    }

    StringResource getChangelog_52_1() {
        return MR.strings.INSTANCE.getChangelog_52_1();
    }

    StringResource getChangelog_52_2() {
        return MR.strings.INSTANCE.getChangelog_52_2();
    }

    StringResource getChangelog_52_3() {
        return MR.strings.INSTANCE.getChangelog_52_3();
    }

    StringResource getChangelog_55_1() {
        return MR.strings.INSTANCE.getChangelog_55_1();
    }

    StringResource getChangelog_55_2() {
        return MR.strings.INSTANCE.getChangelog_55_2();
    }

    StringResource getChangelog_55_3() {
        return MR.strings.INSTANCE.getChangelog_55_3();
    }

    StringResource getChangelog_55_4() {
        return MR.strings.INSTANCE.getChangelog_55_4();
    }

    /**
     * The 93 and 96 groups each have four items, _1 to _4.
     */
    StringResource getChangelog_93_1() {
        return MR.strings.INSTANCE.getChangelog_93_1();
    }

    StringResource getChangelog_93_2() {
        return MR.strings.INSTANCE.getChangelog_93_2();
    }

    StringResource getChangelog_93_3() {
        return MR.strings.INSTANCE.getChangelog_93_3();
    }

    StringResource getChangelog_93_4() {
        return MR.strings.INSTANCE.getChangelog_93_4();
    }

    StringResource getChangelog_96_1() {
        return MR.strings.INSTANCE.getChangelog_96_1();
    }

    StringResource getChangelog_96_2() {
        return MR.strings.INSTANCE.getChangelog_96_2();
    }

    StringResource getChangelog_96_3() {
        return MR.strings.INSTANCE.getChangelog_96_3();
    }

    StringResource getChangelog_96_4() {
        return MR.strings.INSTANCE.getChangelog_96_4();
    }

    /**
     * The 130, 132, 133 and 134 groups each have a single text, _1.
     */
    StringResource getChangelog_130_1() {
        return MR.strings.INSTANCE.getChangelog_130_1();
    }

    StringResource getChangelog_132_1() {
        return MR.strings.INSTANCE.getChangelog_132_1();
    }

    StringResource getChangelog_133_1() {
        return MR.strings.INSTANCE.getChangelog_133_1();
    }

    StringResource getChangelog_134_1() {
        return MR.strings.INSTANCE.getChangelog_134_1();
    }

    /**
     * The build texts carry only a number with no item suffix. Every build number except 100 also
     * names an item group above, and group 24 has no build text.
     */
    StringResource getChangelog_build_26() {
        return MR.strings.INSTANCE.getChangelog_build_26();
    }

    StringResource getChangelog_build_29() {
        return MR.strings.INSTANCE.getChangelog_build_29();
    }

    StringResource getChangelog_build_50() {
        return MR.strings.INSTANCE.getChangelog_build_50();
    }

    StringResource getChangelog_build_51() {
        return MR.strings.INSTANCE.getChangelog_build_51();
    }

    StringResource getChangelog_build_52() {
        return MR.strings.INSTANCE.getChangelog_build_52();
    }

    StringResource getChangelog_build_55() {
        return MR.strings.INSTANCE.getChangelog_build_55();
    }

    StringResource getChangelog_build_93() {
        return MR.strings.INSTANCE.getChangelog_build_93();
    }

    StringResource getChangelog_build_96() {
        return MR.strings.INSTANCE.getChangelog_build_96();
    }

    StringResource getChangelog_build_100() {
        return MR.strings.INSTANCE.getChangelog_build_100();
    }

    StringResource getChangelog_build_130() {
        return MR.strings.INSTANCE.getChangelog_build_130();
    }

    StringResource getChangelog_build_132() {
        return MR.strings.INSTANCE.getChangelog_build_132();
    }

    StringResource getChangelog_build_133() {
        return MR.strings.INSTANCE.getChangelog_build_133();
    }

    StringResource getChangelog_build_134() {
        return MR.strings.INSTANCE.getChangelog_build_134();
    }

    /**
     * The version texts are named by dotted version numbers written with underscores, so 2_5_1
     * stands for 2.5.1.
     */
    StringResource getChangelog_version_2_5_1() {
        return MR.strings.INSTANCE.getChangelog_version_2_5_1();
    }

    StringResource getChangelog_version_3_0() {
        return MR.strings.INSTANCE.getChangelog_version_3_0();
    }

    StringResource getChangelog_version_4_0_3() {
        return MR.strings.INSTANCE.getChangelog_version_4_0_3();
    }

    StringResource getChangelog_version_4_0_4() {
        return MR.strings.INSTANCE.getChangelog_version_4_0_4();
    }

    StringResource getChangelog_version_4_0_5() {
        return MR.strings.INSTANCE.getChangelog_version_4_0_5();
    }

    StringResource getChangelog_version_5_0() {
        return MR.strings.INSTANCE.getChangelog_version_5_0();
    }

    StringResource getChangelog_version_6_0_6() {
        return MR.strings.INSTANCE.getChangelog_version_6_0_6();
    }

    StringResource getChangelog_version_6_0_7() {
        return MR.strings.INSTANCE.getChangelog_version_6_0_7();
    }

    StringResource getChangelog_version_7_0() {
        return MR.strings.INSTANCE.getChangelog_version_7_0();
    }

    StringResource getChangelog_version_7_6_2() {
        return MR.strings.INSTANCE.getChangelog_version_7_6_2();
    }

    StringResource getChangelog_version_7_6_4() {
        return MR.strings.INSTANCE.getChangelog_version_7_6_4();
    }

    StringResource getChangelog_version_7_6_5() {
        return MR.strings.INSTANCE.getChangelog_version_7_6_5();
    }

    /**
     * The last forwarder. Another text is added as one more method of this form, and it compiles
     * only if MR.strings has the getter it calls.
     */
    StringResource getChangelog_version_7_7_0() {
        return MR.strings.INSTANCE.getChangelog_version_7_7_0();
    }
}
