package talsavik.enoler.es.talsavik

import dev.icerock.moko.resources.ResourceContainer
import dev.icerock.moko.resources.StringResource
import resources.StringIds

/**
 * Callers reach these handles as MR.strings.<name>, so renaming a property breaks every such
 * reference even when the StringIds entry stays the same.
 */
public object MR {
	/**
	 * Every property below is set up together the first time this object is accessed, and each
	 * wraps exactly one StringIds entry in a StringResource.
	 */
	public object strings : ResourceContainer<StringResource> {
	/**
	 * The property name matches the StringIds entry name here, but only the StringIds value passed
	 * in decides which text is resolved. Copying a line and changing just the property name would
	 * silently show the old text.
	 */
	public val changelog_66_1: StringResource =
			StringResource(StringIds.changelog_66_1)
	public val changelog_66_2: StringResource =
			StringResource(StringIds.changelog_66_2)
	public val changelog_66_3: StringResource =
			StringResource(StringIds.changelog_66_3)
	/**
	 * Entries are grouped by their first number, highest group first, and each group is numbered
	 * upward from its first entry. Code that lists a group's texts has to name each property,
	 * since nothing here enumerates them.
	 */
	public val changelog_64_1: StringResource =
			StringResource(StringIds.changelog_64_1)
	public val changelog_64_2: StringResource =
			StringResource(StringIds.changelog_64_2)
	public val changelog_59_1: StringResource =
			StringResource(StringIds.changelog_59_1)
	public val changelog_59_2: StringResource =
			StringResource(StringIds.changelog_59_2)
	public val changelog_59_3: StringResource =
			StringResource(StringIds.changelog_59_3)
	public val changelog_59_4: StringResource =
			StringResource(StringIds.changelog_59_4)
	public val changelog_59_5: StringResource =
			StringResource(StringIds.changelog_59_5)
	public val changelog_59_6: StringResource =
			StringResource(StringIds.changelog_59_6)
	public val changelog_55_1: StringResource =
			StringResource(StringIds.changelog_55_1)
	public val changelog_55_2: StringResource =
			StringResource(StringIds.changelog_55_2)
	public val changelog_55_3: StringResource =
			StringResource(StringIds.changelog_55_3)
	public val changelog_55_4: StringResource =
			StringResource(StringIds.changelog_55_4)
	public val changelog_52_1: StringResource =
			StringResource(StringIds.changelog_52_1)
	public val changelog_52_2: StringResource =
			StringResource(StringIds.changelog_52_2)
	public val changelog_52_3: StringResource =
			StringResource(StringIds.changelog_52_3)
	public val changelog_51_1: StringResource =
			StringResource(StringIds.changelog_51_1)
	public val changelog_51_2: StringResource =
			StringResource(StringIds.changelog_51_2)
	public val changelog_51_3: StringResource =
			StringResource(StringIds.changelog_51_3)
	public val changelog_51_4: StringResource =
			StringResource(StringIds.changelog_51_4)
	public val changelog_50_1: StringResource =
			StringResource(StringIds.changelog_50_1)
	public val changelog_45_1: StringResource =
			StringResource(StringIds.changelog_45_1)
	public val changelog_45_2: StringResource =
			StringResource(StringIds.changelog_45_2)
	public val changelog_45_3: StringResource =
			StringResource(StringIds.changelog_45_3)
	public val changelog_45_4: StringResource =
			StringResource(StringIds.changelog_45_4)
	public val changelog_45_5: StringResource =
			StringResource(StringIds.changelog_45_5)
	public val changelog_40_1: StringResource =
			StringResource(StringIds.changelog_40_1)
	public val changelog_40_2: StringResource =
			StringResource(StringIds.changelog_40_2)
	public val changelog_40_3: StringResource =
			StringResource(StringIds.changelog_40_3)
	public val changelog_40_4: StringResource =
			StringResource(StringIds.changelog_40_4)
	public val changelog_40_5: StringResource =
			StringResource(StringIds.changelog_40_5)
	public val changelog_40_6: StringResource =
			StringResource(StringIds.changelog_40_6)
	public val changelog_39_1: StringResource =
			StringResource(StringIds.changelog_39_1)
	public val changelog_39_2: StringResource =
			StringResource(StringIds.changelog_39_2)
	public val changelog_39_3: StringResource =
			StringResource(StringIds.changelog_39_3)
	public val changelog_39_4: StringResource =
			StringResource(StringIds.changelog_39_4)
	public val changelog_39_5: StringResource =
			StringResource(StringIds.changelog_39_5)
	public val changelog_39_6: StringResource =
			StringResource(StringIds.changelog_39_6)
	public val changelog_39_7: StringResource =
			StringResource(StringIds.changelog_39_7)
	public val changelog_39_8: StringResource =
			StringResource(StringIds.changelog_39_8)
	public val changelog_34_1: StringResource =
			StringResource(StringIds.changelog_34_1)
	public val changelog_34_2: StringResource =
			StringResource(StringIds.changelog_34_2)
	public val changelog_34_3: StringResource =
			StringResource(StringIds.changelog_34_3)
	public val changelog_33_1: StringResource =
			StringResource(StringIds.changelog_33_1)
	public val changelog_33_2: StringResource =
			StringResource(StringIds.changelog_33_2)
	public val changelog_33_3: StringResource =
			StringResource(StringIds.changelog_33_3)
	public val changelog_33_4: StringResource =
			StringResource(StringIds.changelog_33_4)
	public val changelog_32_1: StringResource =
			StringResource(StringIds.changelog_32_1)
	public val changelog_32_2: StringResource =
			StringResource(StringIds.changelog_32_2)
	public val changelog_32_3: StringResource =
			StringResource(StringIds.changelog_32_3)
	public val changelog_32_4: StringResource =
			StringResource(StringIds.changelog_32_4)
	public val changelog_30_1: StringResource =
			StringResource(StringIds.changelog_30_1)
	public val changelog_30_3: StringResource =
			StringResource(StringIds.changelog_30_3)
	public val changelog_30_4: StringResource =
			StringResource(StringIds.changelog_30_4)
	public val changelog_30_5: StringResource =
			StringResource(StringIds.changelog_30_5)
	public val changelog_29_3: StringResource =
			StringResource(StringIds.changelog_29_3)
	public val changelog_29_4: StringResource =
			StringResource(StringIds.changelog_29_4)
	public val changelog_29_5: StringResource =
			StringResource(StringIds.changelog_29_5)
	}
}
