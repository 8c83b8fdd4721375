/*
 * Supplies fixed lookup data and nothing else: public static final int arrays, plus int constants
 * that give positions inside some of them, read together as ATTRS_n[ATTRS_n_INDEX_i]. No methods
 * are declared. The only code that runs is class initialization, which allocates and fills every
 * array when the class is first initialized, for example on the first read of one of its arrays.
 * The position constants are compile-time constants, so compiled callers hold copies of their
 * values instead of reading this class. In every non-empty array the values rise strictly, so all
 * values near 16.8 million come before all values near 2.13 billion.
 */
package app.ids;

/**
 * Attribute sets for styled views. Each {@code ATTRS_n} array lists attribute ids in order;
 * the matching {@code ATTRS_n_INDEX_i} constants are positions within that array.
 */
public abstract class ResourceIds {
    /**
     * Holds 29 values and has no position constants, so readers count positions themselves. The
     * same value can sit at a different position in each array: 2130969051 is position 12 here, 3
     * in ATTRS_11, 2 in ATTRS_22 and 0 in ATTRS_46. A position therefore means something only
     * together with the array it belongs to.
     */
    public static final int[] ATTRS_1 = {2130968692, 2130968699, 2130968700, 2130968941, 2130968942, 2130968943,
            2130968944, 2130968945, 2130968946, 2130968985, 2130969014, 2130969015, 2130969051, 2130969182,
            2130969190, 2130969196, 2130969197, 2130969201, 2130969215, 2130969239, 2130969372, 2130969558,
            2130969610, 2130969629, 2130969630, 2130969759, 2130969763, 2130969891, 2130969905};
    /**
     * One value, 16842931, which also heads ATTRS_43, ATTRS_68 and ATTRS_101. Each of those is its
     * own array object, so writing an element of one leaves the others as they were.
     */
    public static final int[] ATTRS_2 = {16842931};
    /**
     * Single value 16843071, which is found again at position 0 of ATTRS_27 and at position 11 of
     * ATTRS_38.
     */
    public static final int[] ATTRS_3 = {16843071};
    /**
     * Has length zero, so reading any element throws ArrayIndexOutOfBoundsException and a for-each
     * loop over it runs no iterations. It is a different object from the equally empty ATTRS_14:
     * == between them is false, while Arrays.equals returns true.
     */
    public static final int[] ATTRS_4 = new int[0];
    /**
     * Five of these six values also occur in ATTRS_1, at its positions 0, 1, 13, 26 and 28;
     * 2130968844, at position 2 here, does not. Shared values keep their ascending order across
     * arrays but not their positions.
     */
    public static final int[] ATTRS_5 = {2130968692, 2130968699, 2130968844, 2130969182, 2130969763, 2130969905};
    public static final int[] ATTRS_6 = {2130969082, 2130969221};
    /**
     * Eight values: the single low value 16842994 at position 0, then seven high values. The same
     * 16842994 is position 1 of ATTRS_128 and of ATTRS_142.
     */
    public static final int[] ATTRS_7 = {16842994, 2130968762, 2130968765, 2130969360, 2130969361, 2130969554,
            2130969694, 2130969702};
    /**
     * Holds the same six values, in the same order, as ATTRS_123. The two fields refer to separate
     * arrays, so a change to an element of one is not seen through the other.
     */
    public static final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is position 1 here, position 0 in ATTRS_10 and the only entry of ATTRS_124.
     * 16842960, at position 0 here, also heads ATTRS_122 and ATTRS_142.
     */
    public static final int[] ATTRS_9 = {16842960, 16843161};
    public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};

    /**
     * Nine values, and each position has a constant below. Worked example:
     * ATTRS_11[ATTRS_11_INDEX_3] reads position 3 and yields 2130969051. ATTRS_11_INDEX_8, the
     * last valid position for a length of 9, yields 2130969749.
     */
    public static final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130969051, 2130969083, 2130969349,
            2130969350, 2130969351, 2130969749};
    /**
     * Each ATTRS_n_INDEX_i equals i. These are static final ints with constant initializers, so
     * they are inlined into any class compiled against them. Changing a value here does not reach
     * callers until they are compiled again.
     */
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int ATTRS_11_INDEX_8 = 8;

    /**
     * Four high values with no position constants.
     */
    public static final int[] ATTRS_12 = {2130969740, 2130969741, 2130969745, 2130969746};

    /**
     * Three consecutive values, 2130969345 to 2130969347, so ATTRS_13[ATTRS_13_INDEX_i] equals
     * 2130969345 plus i for i from 0 to 2.
     */
    public static final int[] ATTRS_13 = {2130969345, 2130969346, 2130969347};
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_13_INDEX_2 = 2;

    /**
     * Empty like ATTRS_4, with no position constants; reading any element throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_14 = new int[0];
    /**
     * Four values: the low value 16843033 comes first, and three high values follow in ascending
     * order.
     */
    public static final int[] ATTRS_15 = {16843033, 2130969729, 2130969888, 2130969889};
    /**
     * 16843074, at position 0 here, is position 2 of ATTRS_126.
     */
    public static final int[] ATTRS_16 = {16843074, 2130969882, 2130969883, 2130969884};
    /**
     * Seven values, all in the low range; this array holds no high values.
     */
    public static final int[] ATTRS_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two values. The first is 16842804, which also heads ATTRS_17, ATTRS_29, ATTRS_86,
     * ATTRS_113, ATTRS_114, ATTRS_133 and ATTRS_135. The 21 high values after it end with
     * 2130969815 and 2130969864, which are also the last two entries of ATTRS_130.
     */
    public static final int[] ATTRS_18 = {16842804, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690,
            2130969030, 2130969031, 2130969032, 2130969033, 2130969035, 2130969036, 2130969037, 2130969038,
            2130969055, 2130969117, 2130969155, 2130969164, 2130969267, 2130969353, 2130969815, 2130969864};
    /**
     * More than a hundred values and no position constants. Because the values rise strictly,
     * Arrays.binarySearch(ATTRS_19, id) finds an id's position without a linear scan, or returns a
     * negative number when the id is absent.
     */
    public static final int[] ATTRS_19 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
            2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968607, 2130968608, 2130968613, 2130968659, 2130968660, 2130968661,
            2130968662, 2130968684, 2130968735, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758,
            2130968767, 2130968768, 2130968792, 2130968803, 2130968857, 2130968858, 2130968859, 2130968861,
            2130968862, 2130968863, 2130968864, 2130968889, 2130968891, 2130968913, 2130968956, 2130969005,
            2130969010, 2130969011, 2130969020, 2130969025, 2130969042, 2130969043, 2130969047, 2130969048,
            2130969050, 2130969196, 2130969213, 2130969356, 2130969357, 2130969358, 2130969359, 2130969362,
            2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969586, 2130969587, 2130969588, 2130969609, 2130969611, 2130969634, 2130969636, 2130969637,
            2130969638, 2130969658, 2130969663, 2130969665, 2130969666, 2130969722, 2130969723, 2130969778,
            2130969838, 2130969840, 2130969841, 2130969842, 2130969844, 2130969845, 2130969846, 2130969847,
            2130969853, 2130969854, 2130969909, 2130969910, 2130969912, 2130969913, 2130969958, 2130969968,
            2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976,
            2130969977};

    /**
     * Twenty-two values, with a constant for every position. Positions 1 to 14 hold 2130968703 to
     * 2130968717 with 2130968708 skipped. So positions 1 to 5 hold 2130968702 plus the position,
     * and positions 6 to 14 hold 2130968703 plus the position. ATTRS_20_INDEX_15 reads 2130969198,
     * the next value after that run.
     */
    public static final int[] ATTRS_20 = {2130968693, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707,
            2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968717, 2130969198, 2130969199, 2130969440, 2130969565, 2130969567, 2130969956, 2130969957};
    /**
     * These constants name positions, not values. Inserting a new value ahead of an existing one,
     * as the ascending order requires, moves every later value up by one, and the constants then
     * point at different values.
     */
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_20_INDEX_1 = 1;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_20_INDEX_4 = 4;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_20_INDEX_6 = 6;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_20_INDEX_9 = 9;
    public static final int ATTRS_20_INDEX_10 = 10;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_20_INDEX_12 = 12;
    public static final int ATTRS_20_INDEX_13 = 13;
    public static final int ATTRS_20_INDEX_14 = 14;
    public static final int ATTRS_20_INDEX_15 = 15;
    public static final int ATTRS_20_INDEX_16 = 16;
    public static final int ATTRS_20_INDEX_17 = 17;
    public static final int ATTRS_20_INDEX_18 = 18;
    public static final int ATTRS_20_INDEX_19 = 19;
    public static final int ATTRS_20_INDEX_20 = 20;
    public static final int ATTRS_20_INDEX_21 = 21;

    /**
     * Nine values; 16843065 is the only low one. 2130969921, at position 6, is also position 21 of
     * ATTRS_118.
     */
    public static final int[] ATTRS_21 = {16843065, 2130969187, 2130969216, 2130969501, 2130969683, 2130969685,
            2130969921, 2130969924, 2130969929};
    /**
     * Seventeen values. 2130969579, 2130969581 and 2130969582 also sit at positions 3 to 5 of
     * ATTRS_60 and at positions 17 to 19 of ATTRS_24.
     */
    public static final int[] ATTRS_22 = {2130968618, 2130968701, 2130969051, 2130969101, 2130969102, 2130969103,
            2130969104, 2130969105, 2130969106, 2130969107, 2130969191, 2130969466, 2130969557, 2130969579,
            2130969581, 2130969582, 2130969644};
    /**
     * Three values; 16843072, at position 0 here, is position 1 of ATTRS_27 and of ATTRS_134.
     */
    public static final int[] ATTRS_23 = {16843072, 2130968933, 2130969233};

    /**
     * Twenty-four values; constants exist for positions 0 to 21 and 23. Its first five values
     * match the first five of ATTRS_117, so ATTRS_24_INDEX_2 to _4 and ATTRS_117_INDEX_2 to _4
     * read equal values. At position 5 the arrays diverge: 2130968725 here, 2130968958 there.
     */
    public static final int[] ATTRS_24 = {16843039, 16843040, 16843840, 2130968701, 2130968724, 2130968725,
            2130968726, 2130968727, 2130968728, 2130968730, 2130968731, 2130968732, 2130968733, 2130969173,
            2130969379, 2130969380, 2130969381, 2130969579, 2130969581, 2130969582, 2130969585, 2130969669,
            2130969677, 2130969682};
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_24_INDEX_20 = 20;
    public static final int ATTRS_24_INDEX_21 = 21;
    /**
     * Position 23 is the last one and holds 2130969682. Position 22 holds 2130969677 and has no
     * named constant, so this constant's value is 23 even though it follows INDEX_21.
     */
    public static final int ATTRS_24_INDEX_23 = 23;

    public static final int[] ATTRS_25 = {2130968668};
    public static final int[] ATTRS_26 = {2130969633, 2130969680};
    /**
     * Thirteen values. The last five are 2130968947, 2130968948, 2130968950, 2130968951 and
     * 2130968953. They sit at positions 8 to 12 here, but at positions 0, 1, 3, 4 and 6 of
     * ATTRS_116, which opens with the seven consecutive values 2130968947 to 2130968953.
     */
    public static final int[] ATTRS_27 = {16843071, 16843072, 2130968778, 2130968779, 2130968780, 2130968782,
            2130968783, 2130968784, 2130968947, 2130968948, 2130968950, 2130968951, 2130968953};
    public static final int[] ATTRS_28 = {16843016, 2130968789, 2130968790, 2130968791};

    /**
     * Fifty-nine values; constants cover positions 0 to 35 and 53, 54, 56, 57 and 58. Positions 36
     * to 52 hold the consecutive values 2130969447 to 2130969463, so in that stretch the value at
     * position p is 2130969411 plus p. For example, position 40 holds 2130969451.
     */
    public static final int[] ATTRS_29 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968795, 2130968796, 2130968800, 2130968801, 2130968804, 2130968805, 2130968806, 2130968808,
            2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968819, 2130968820,
            2130968821, 2130968823, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842,
            2130968843, 2130969069, 2130969188, 2130969202, 2130969207, 2130969447, 2130969448, 2130969449,
            2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
            2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969646, 2130969669,
            2130969677, 2130969690, 2130969855, 2130969865};
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_2 = 2;
    public static final int ATTRS_29_INDEX_3 = 3;
    public static final int ATTRS_29_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_9 = 9;
    public static final int ATTRS_29_INDEX_10 = 10;
    public static final int ATTRS_29_INDEX_11 = 11;
    public static final int ATTRS_29_INDEX_12 = 12;
    public static final int ATTRS_29_INDEX_13 = 13;
    public static final int ATTRS_29_INDEX_14 = 14;
    public static final int ATTRS_29_INDEX_15 = 15;
    public static final int ATTRS_29_INDEX_16 = 16;
    public static final int ATTRS_29_INDEX_17 = 17;
    public static final int ATTRS_29_INDEX_18 = 18;
    public static final int ATTRS_29_INDEX_19 = 19;
    public static final int ATTRS_29_INDEX_20 = 20;
    public static final int ATTRS_29_INDEX_21 = 21;
    public static final int ATTRS_29_INDEX_22 = 22;
    public static final int ATTRS_29_INDEX_23 = 23;
    public static final int ATTRS_29_INDEX_24 = 24;
    public static final int ATTRS_29_INDEX_25 = 25;
    public static final int ATTRS_29_INDEX_26 = 26;
    public static final int ATTRS_29_INDEX_27 = 27;
    public static final int ATTRS_29_INDEX_28 = 28;
    public static final int ATTRS_29_INDEX_29 = 29;
    public static final int ATTRS_29_INDEX_30 = 30;
    public static final int ATTRS_29_INDEX_31 = 31;
    public static final int ATTRS_29_INDEX_32 = 32;
    public static final int ATTRS_29_INDEX_33 = 33;
    public static final int ATTRS_29_INDEX_34 = 34;
    public static final int ATTRS_29_INDEX_35 = 35;
    /**
     * Worked example: ATTRS_29[ATTRS_29_INDEX_53] is 2130969646, [INDEX_54] is 2130969669 and
     * [INDEX_56] is 2130969690. Position 55, between them, holds 2130969677. INDEX_58 selects the
     * final value, 2130969865.
     */
    public static final int ATTRS_29_INDEX_53 = 53;
    public static final int ATTRS_29_INDEX_54 = 54;
    public static final int ATTRS_29_INDEX_56 = 56;
    public static final int ATTRS_29_INDEX_57 = 57;
    public static final int ATTRS_29_INDEX_58 = 58;

    /**
     * Seven high values. The last two, 2130969667 and 2130969705, are also the last two entries of
     * ATTRS_75, where they sit at positions 2 and 3.
     */
    public static final int[] ATTRS_30 = {2130968794, 2130968815, 2130968816, 2130968817, 2130969667, 2130969703,
            2130969705};
    public static final int[] ATTRS_31 = {2130969217, 2130969219, 2130969220};

    /**
     * Two values, so ATTRS_32_INDEX_1 is the last valid position; any larger position throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_32 = {2130968833, 2130968836};
    public static final int ATTRS_32_INDEX_0 = 0;
    public static final int ATTRS_32_INDEX_1 = 1;

    /**
     * Three values. 2130969420, at position 1, is also the only entry of ATTRS_107, so
     * ATTRS_33_INDEX_1 and ATTRS_107_INDEX_0 select the same value from different arrays.
     */
    public static final int[] ATTRS_33 = {2130968834, 2130969420, 2130969668};
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_33_INDEX_1 = 1;
    public static final int ATTRS_33_INDEX_2 = 2;

    /**
     * Twenty-four values, all in the high range, with no position constants. Positions 4 to 11
     * hold the consecutive run 2130969085 to 2130969092.
     */
    public static final int[] ATTRS_34 = {2130968848, 2130968849, 2130968850, 2130968954, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969100, 2130969166,
            2130969444, 2130969652, 2130969654, 2130969750, 2130969891, 2130969893, 2130969894, 2130969901,
            2130969904, 2130969908};
    public static final int[] ATTRS_35 = {2130969281, 2130969282};
    /**
     * Five values; 16843173, at position 0, is also position 0 of ATTRS_58 and position 2 of
     * ATTRS_98.
     */
    public static final int[] ATTRS_36 = {16843173, 16843551, 16844359, 2130968669, 2130969263};
    /**
     * The first two values equal the first two of ATTRS_79. After that the arrays diverge:
     * position 2 holds 2130968769 here and 2130968761 there.
     */
    public static final int[] ATTRS_37 = {16843015, 2130968759, 2130968769, 2130968770};
    /**
     * More than a hundred values and no position constants. ATTRS_41 holds the same values, except
     * that it lacks 2130969959 and adds 16843189, 16843190 and 2130969003. Shared values therefore
     * shift: 16843551 is position 13 here and position 15 in ATTRS_41.
     */
    public static final int[] ATTRS_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968676, 2130968719, 2130968720, 2130968721, 2130968787, 2130968937, 2130969029, 2130969135,
            2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147, 2130969149, 2130969150, 2130969151, 2130969152,
            2130969153, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
            2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
            2130969322, 2130969323, 2130969324, 2130969326, 2130969327, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969548, 2130969549, 2130969594, 2130969602, 2130969933,
            2130969935, 2130969959};
    /**
     * No position constants. Most of its high values also occur in ATTRS_38, but its low part
     * differs, so they sit at other positions: 2130969283 is position 39 here and position 52 in
     * ATTRS_38.
     */
    public static final int[] ATTRS_39 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968719, 2130968720,
            2130968721, 2130968787, 2130968934, 2130968937, 2130969135, 2130969136, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969274, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
            2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
            2130969324, 2130969326, 2130969327, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969343};
    public static final int[] ATTRS_40 = {2130968939, 2130969607};
    /**
     * Its extra value 2130969003 sits at position 35, between 2130968937 and 2130969029. Positions
     * here are offset from those of ATTRS_38 by the added entries that come before them.
     */
    public static final int[] ATTRS_41 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968676, 2130968719, 2130968720, 2130968721, 2130968787, 2130968937,
            2130969003, 2130969029, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
            2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969153, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
            2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969326, 2130969327,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969548, 2130969549,
            2130969594, 2130969602, 2130969933, 2130969935};
    public static final int[] ATTRS_42 = {2130969262, 2130969748};
    /**
     * Seven values. 2130969325, at position 4, lies inside the run from 2130969324 to 2130969326
     * in ATTRS_38, ATTRS_39 and ATTRS_41, none of which contains it.
     */
    public static final int[] ATTRS_43 = {16842931, 2130969278, 2130969279, 2130969280, 2130969325, 2130969337,
            2130969338};
    /**
     * Nine values; positions 1 to 6 hold the consecutive values 2130968979 to 2130968984.
     */
    public static final int[] ATTRS_44 = {2130968683, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983,
            2130968984, 2130968988, 2130968989};
    public static final int[] ATTRS_45 = {2130968681, 2130968682, 2130968718, 2130968856, 2130969034, 2130969172,
            2130969721, 2130969867};
    public static final int[] ATTRS_46 = {2130969051};
    /**
     * Seven values; 2130969051, the only entry of ATTRS_46, is position 1 here.
     */
    public static final int[] ATTRS_47 = {2130968847, 2130969051, 2130969093, 2130969094, 2130969188, 2130969690,
            2130969695};

    /**
     * Two values, each with a constant. Position 0, 2130968722, is also the only entry of
     * ATTRS_50, so ATTRS_48_INDEX_0 and ATTRS_50_INDEX_0 both read 2130968722.
     */
    public static final int[] ATTRS_48 = {2130968722, 2130968723};
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_48_INDEX_1 = 1;

    /**
     * Seventeen values; constants cover 0 to 12, 15 and 16. Positions 13 and 14 hold 2130969669
     * and 2130969677 and have no named constant. Positions 1 and 2 hold 2130968701 and 2130968702,
     * the pair found at positions 1 and 2 of ATTRS_140.
     */
    public static final int[] ATTRS_49 = {16842766, 2130968701, 2130968702, 2130968734, 2130969051, 2130969069,
            2130969108, 2130969109, 2130969188, 2130969200, 2130969442, 2130969627, 2130969646, 2130969669,
            2130969677, 2130969690, 2130969950};
    public static final int ATTRS_49_INDEX_0 = 0;
    public static final int ATTRS_49_INDEX_1 = 1;
    public static final int ATTRS_49_INDEX_2 = 2;
    public static final int ATTRS_49_INDEX_3 = 3;
    public static final int ATTRS_49_INDEX_4 = 4;
    public static final int ATTRS_49_INDEX_5 = 5;
    public static final int ATTRS_49_INDEX_6 = 6;
    public static final int ATTRS_49_INDEX_7 = 7;
    public static final int ATTRS_49_INDEX_8 = 8;
    public static final int ATTRS_49_INDEX_9 = 9;
    public static final int ATTRS_49_INDEX_10 = 10;
    public static final int ATTRS_49_INDEX_11 = 11;
    public static final int ATTRS_49_INDEX_12 = 12;
    /**
     * The constants jump from 12 to 15. ATTRS_49[ATTRS_49_INDEX_15] is 2130969690, and
     * ATTRS_49[ATTRS_49_INDEX_16], the final entry, is 2130969950.
     */
    public static final int ATTRS_49_INDEX_15 = 15;
    public static final int ATTRS_49_INDEX_16 = 16;

    public static final int[] ATTRS_50 = {2130968722};
    public static final int ATTRS_50_INDEX_0 = 0;

    public static final int[] ATTRS_51 = {2130969250, 2130969354};
    /**
     * Seven consecutive values, 2130969156 to 2130969162, so position p holds 2130969156 plus p.
     */
    public static final int[] ATTRS_52 = {2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162};
    /**
     * Ten values: five low ones from 16844082 to 16844144, then five high ones.
     */
    public static final int[] ATTRS_53 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969154, 2130969163,
            2130969164, 2130969165, 2130969940};

    /**
     * ATTRS_54_INDEX_2 reads 2130969168, the array's only high value. The two low values come
     * before it because of the ascending order.
     */
    public static final int[] ATTRS_54 = {16843017, 16843264, 2130969168};
    public static final int ATTRS_54_INDEX_0 = 0;
    public static final int ATTRS_54_INDEX_1 = 1;
    public static final int ATTRS_54_INDEX_2 = 2;

    /**
     * ATTRS_56 is this array without 16842960. So 16842961 is position 2 here and position 1
     * there, while 16842755 heads both.
     */
    public static final int[] ATTRS_55 = {16842755, 16842960, 16842961};
    public static final int[] ATTRS_56 = {16842755, 16842961};
    /**
     * Twelve values, all in the low range.
     */
    public static final int[] ATTRS_57 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_58 = {16843173, 16844052};
    /**
     * Nine high values; positions 5 to 7 hold the consecutive 2130969648 to 2130969650.
     */
    public static final int[] ATTRS_59 = {2130968671, 2130968753, 2130968955, 2130968976, 2130969577, 2130969648,
            2130969649, 2130969650, 2130969961};
    /**
     * Its seven values equal positions 14 to 20 of ATTRS_24, in the same order, so ATTRS_60[k]
     * equals ATTRS_24[k + 14] for k from 0 to 6. They remain two separate arrays.
     */
    public static final int[] ATTRS_60 = {2130969379, 2130969380, 2130969381, 2130969579, 2130969581, 2130969582,
            2130969585};
    /**
     * Eighteen values: twelve low, then six high. Dropping position 0 and the six high values
     * leaves exactly ATTRS_136, so ATTRS_136[k] equals ATTRS_61[k + 1] for k from 0 to 10.
     */
    public static final int[] ATTRS_61 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968978, 2130969170, 2130969548, 2130969550,
            2130969933, 2130969935};
    /**
     * Twenty values, and the first sixteen match those of ATTRS_64. The two arrays differ only at
     * the end: this one ends with 2130969963 to 2130969966 and ATTRS_64 with 2130969962 to
     * 2130969965. So 2130969963 is position 16 here and position 17 there.
     */
    public static final int[] ATTRS_62 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968978, 2130969170, 2130969548, 2130969550, 2130969933, 2130969935,
            2130969963, 2130969964, 2130969965, 2130969966};
    public static final int[] ATTRS_63 = {2130968978, 2130969029, 2130969170, 2130969260, 2130969550, 2130969594,
            2130969596, 2130969597, 2130969598, 2130969599, 2130969706, 2130969933};
    public static final int[] ATTRS_64 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968978, 2130969170, 2130969548, 2130969550, 2130969933, 2130969935,
            2130969962, 2130969963, 2130969964, 2130969965};
    public static final int[] ATTRS_65 = {2130969170, 2130969550, 2130969551, 2130969552, 2130969568, 2130969570,
            2130969571, 2130969937, 2130969938, 2130969939};
    /**
     * No position constants. Its long run from 2130969283 leaves out 2130969314, so 2130969313 is
     * followed directly by 2130969315. In ATTRS_38, ATTRS_39 and ATTRS_41 that run includes
     * 2130969314.
     */
    public static final int[] ATTRS_66 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968719, 2130968720, 2130968721, 2130968787, 2130968937, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
            2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969315, 2130969316,
            2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969326, 2130969327, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969441, 2130969446, 2130969500, 2130969504};
    public static final int[] ATTRS_67 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969015, 2130969023,
            2130969464, 2130969689};
    /**
     * Four values, all in the low range.
     */
    public static final int[] ATTRS_68 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_69 = {2130969214, 2130969218};
    public static final int[] ATTRS_70 = {16843436, 16843437};

    /**
     * Four consecutive values, 2130968694 to 2130968697, so ATTRS_71[ATTRS_71_INDEX_i] equals
     * 2130968694 plus i.
     */
    public static final int[] ATTRS_71 = {2130968694, 2130968695, 2130968696, 2130968697};
    public static final int ATTRS_71_INDEX_0 = 0;
    public static final int ATTRS_71_INDEX_1 = 1;
    public static final int ATTRS_71_INDEX_2 = 2;
    public static final int ATTRS_71_INDEX_3 = 3;

    /**
     * Six consecutive values, 2130969392 to 2130969397, with no position constants.
     */
    public static final int[] ATTRS_72 = {2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397};

    /**
     * Six values. ATTRS_73_INDEX_2 to _5 read the consecutive values 2130969698 to 2130969701,
     * which is 2130969696 plus the position.
     */
    public static final int[] ATTRS_73 = {16843296, 16843916, 2130969698, 2130969699, 2130969700, 2130969701};
    public static final int ATTRS_73_INDEX_0 = 0;
    public static final int ATTRS_73_INDEX_1 = 1;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_73_INDEX_4 = 4;
    public static final int ATTRS_73_INDEX_5 = 5;

    /**
     * Twenty-two values; constants cover 0 to 16 and 19 to 21. Positions 1 to 4 hold 16843191 to
     * 16843194, the same values as positions 0 to 3 of ATTRS_77. So ATTRS_74_INDEX_1 and
     * ATTRS_77_INDEX_0 read the same value.
     */
    public static final int[] ATTRS_74 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968701,
            2130968702, 2130968964, 2130969051, 2130969201, 2130969203, 2130969204, 2130969205, 2130969208,
            2130969209, 2130969646, 2130969669, 2130969677, 2130969751, 2130969752, 2130969907};
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_74_INDEX_7 = 7;
    public static final int ATTRS_74_INDEX_8 = 8;
    public static final int ATTRS_74_INDEX_9 = 9;
    public static final int ATTRS_74_INDEX_10 = 10;
    public static final int ATTRS_74_INDEX_11 = 11;
    public static final int ATTRS_74_INDEX_12 = 12;
    public static final int ATTRS_74_INDEX_13 = 13;
    public static final int ATTRS_74_INDEX_14 = 14;
    public static final int ATTRS_74_INDEX_15 = 15;
    public static final int ATTRS_74_INDEX_16 = 16;
    /**
     * Positions 17 and 18 hold 2130969669 and 2130969677 and have no constants. ATTRS_74_INDEX_19
     * reads 2130969751, INDEX_20 reads 2130969752, and INDEX_21 reads the final value, 2130969907.
     */
    public static final int ATTRS_74_INDEX_19 = 19;
    public static final int ATTRS_74_INDEX_20 = 20;
    public static final int ATTRS_74_INDEX_21 = 21;

    /**
     * Four values; 16842766, at position 0, also heads ATTRS_49, ATTRS_89, ATTRS_118 and
     * ATTRS_132.
     */
    public static final int[] ATTRS_75 = {16842766, 2130968793, 2130969667, 2130969705};
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_75_INDEX_3 = 3;

    /**
     * Ten values. Constants start at position 1 and skip 5, so 16843277 at position 0 and
     * 2130969564 at position 5 have no named constant. ATTRS_76_INDEX_1 to _4 read the consecutive
     * 2130968990 to 2130968993, and INDEX_7 to _9 read 2130969978 to 2130969980.
     */
    public static final int[] ATTRS_76 = {16843277, 2130968990, 2130968991, 2130968992, 2130968993, 2130969564,
            2130969635, 2130969978, 2130969979, 2130969980};
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_3 = 3;
    public static final int ATTRS_76_INDEX_4 = 4;
    public static final int ATTRS_76_INDEX_6 = 6;
    public static final int ATTRS_76_INDEX_7 = 7;
    public static final int ATTRS_76_INDEX_8 = 8;
    public static final int ATTRS_76_INDEX_9 = 9;

    /**
     * Ten values, each with a constant. Positions 0 to 3 hold the four consecutive low values
     * 16843191 to 16843194; the rest are high values ending at 2130969256.
     */
    public static final int[] ATTRS_77 = {16843191, 16843192, 16843193, 16843194, 2130969231, 2130969243,
            2130969244, 2130969251, 2130969252, 2130969256};
    public static final int ATTRS_77_INDEX_0 = 0;
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_77_INDEX_6 = 6;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_77_INDEX_9 = 9;

    /**
     * Thirteen values without constants. It ends with 2130969751 and 2130969752, the same pair
     * found at positions 19 and 20 of ATTRS_74.
     */
    public static final int[] ATTRS_78 = {16843237, 2130968781, 2130968795, 2130968797, 2130968798, 2130968799,
            2130968800, 2130969646, 2130969669, 2130969677, 2130969742, 2130969751, 2130969752};

    /**
     * Eleven values; every position has a constant except 5, which holds 2130968769, the value
     * ATTRS_82_INDEX_0 reads. ATTRS_79_INDEX_6 reads 2130968786. INDEX_10 reads the final value,
     * 2130969952, which is also ATTRS_82[1] and the only entry of ATTRS_127.
     */
    public static final int[] ATTRS_79 = {16843015, 2130968759, 2130968761, 2130968763, 2130968764, 2130968769,
            2130968786, 2130968802, 2130969072, 2130969079, 2130969952};
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_79_INDEX_2 = 2;
    public static final int ATTRS_79_INDEX_3 = 3;
    public static final int ATTRS_79_INDEX_4 = 4;
    public static final int ATTRS_79_INDEX_6 = 6;
    public static final int ATTRS_79_INDEX_7 = 7;
    public static final int ATTRS_79_INDEX_8 = 8;
    public static final int ATTRS_79_INDEX_9 = 9;
    public static final int ATTRS_79_INDEX_10 = 10;

    public static final int[] ATTRS_80 = {2130969743, 2130969744};
    public static final int[] ATTRS_81 = {2130969016, 2130969021, 2130969022, 2130969024, 2130969268};

    /**
     * Both values also occur in ATTRS_79, at positions 5 and 10. So the same value sits at
     * position 0 or 1 here but at a larger position there.
     */
    public static final int[] ATTRS_82 = {2130968769, 2130969952};
    public static final int ATTRS_82_INDEX_0 = 0;
    public static final int ATTRS_82_INDEX_1 = 1;

    /**
     * Two values, 2130969669 and 2130969677. This pair recurs near the end of many arrays here,
     * such as at positions 8 and 9 of ATTRS_120 and 7 and 8 of ATTRS_116.
     */
    public static final int[] ATTRS_83 = {2130969669, 2130969677};
    public static final int ATTRS_83_INDEX_0 = 0;
    public static final int ATTRS_83_INDEX_1 = 1;

    /**
     * Six high values in two runs of three: 2130969870 to 2130969872 and 2130969925 to 2130969927.
     */
    public static final int[] ATTRS_84 = {2130969870, 2130969871, 2130969872, 2130969925, 2130969926, 2130969927};

    /**
     * Three values. ATTRS_86 differs only at position 0, where it has 16842804 instead of
     * 16843958. So INDEX_1 and INDEX_2 read 16844159 and 2130969353 from either array.
     */
    public static final int[] ATTRS_85 = {16843958, 16844159, 2130969353};
    public static final int ATTRS_85_INDEX_0 = 0;
    public static final int ATTRS_85_INDEX_1 = 1;
    public static final int ATTRS_85_INDEX_2 = 2;

    public static final int[] ATTRS_86 = {16842804, 16844159, 2130969353};
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_86_INDEX_2 = 2;

    public static final int[] ATTRS_87 = {2130968835, 2130969261};

    /**
     * Five values, each with a constant; ATTRS_88_INDEX_4 is the last valid position and reads
     * 2130969892.
     */
    public static final int[] ATTRS_88 = {2130969373, 2130969375, 2130969557, 2130969760, 2130969892};
    public static final int ATTRS_88_INDEX_0 = 0;
    public static final int ATTRS_88_INDEX_1 = 1;
    public static final int ATTRS_88_INDEX_2 = 2;
    public static final int ATTRS_88_INDEX_3 = 3;
    public static final int ATTRS_88_INDEX_4 = 4;

    /**
     * Six low values. Five of them, all except 16843232, also occur in ATTRS_90, at positions 1,
     * 2, 4, 5 and 6 there.
     */
    public static final int[] ATTRS_89 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three values, thirteen low and ten high, with no position constants.
     */
    public static final int[] ATTRS_90 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611,
            2130968670, 2130968940, 2130969208, 2130969209, 2130969566, 2130969684, 2130969915};
    /**
     * Nine values; positions 1 to 6 hold the consecutive low values 16843052 to 16843057.
     */
    public static final int[] ATTRS_91 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969626, 2130969753};
    /**
     * Six consecutive values, 2130969505 to 2130969510.
     */
    public static final int[] ATTRS_92 = {2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510};
    public static final int[] ATTRS_93 = {2130968676, 2130969029, 2130969547, 2130969549, 2130969594, 2130969933};
    public static final int[] ATTRS_94 = {2130969569, 2130969572};
    public static final int[] ATTRS_95 = {2130968679, 2130968977, 2130969274, 2130969516, 2130969548, 2130969691};
    public static final int[] ATTRS_96 = {2130968994, 2130969275};
    public static final int[] ATTRS_97 = {2130969812, 2130969813, 2130969814};
    public static final int[] ATTRS_98 = {16843093, 16843097, 16843173, 2130969378, 2130969669};
    /**
     * Fourteen values; 2130969051, at position 1, is the id shared with ATTRS_1, ATTRS_11 and
     * ATTRS_46.
     */
    public static final int[] ATTRS_99 = {2130968701, 2130969051, 2130969229, 2130969230, 2130969235, 2130969236,
            2130969240, 2130969241, 2130969242, 2130969254, 2130969255, 2130969256, 2130969266, 2130969465};
    public static final int[] ATTRS_100 = {2130969180, 2130969238, 2130969467, 2130969579, 2130969585};

    /**
     * Thirty-five values; constants cover 0 to 27 and 30 to 34. Positions 28 and 29 hold
     * 2130969669 and 2130969677 and have none.
     */
    public static final int[] ATTRS_101 = {16842931, 16842964, 16842973, 16843039, 2130968737, 2130969021,
            2130969022, 2130969040, 2130969051, 2130969180, 2130969230, 2130969232, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
            2130969248, 2130969249, 2130969253, 2130969256, 2130969257, 2130969465, 2130969669, 2130969677,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969916};
    public static final int ATTRS_101_INDEX_0 = 0;
    public static final int ATTRS_101_INDEX_1 = 1;
    public static final int ATTRS_101_INDEX_2 = 2;
    public static final int ATTRS_101_INDEX_3 = 3;
    public static final int ATTRS_101_INDEX_4 = 4;
    public static final int ATTRS_101_INDEX_5 = 5;
    public static final int ATTRS_101_INDEX_6 = 6;
    public static final int ATTRS_101_INDEX_7 = 7;
    public static final int ATTRS_101_INDEX_8 = 8;
    public static final int ATTRS_101_INDEX_9 = 9;
    public static final int ATTRS_101_INDEX_10 = 10;
    public static final int ATTRS_101_INDEX_11 = 11;
    public static final int ATTRS_101_INDEX_12 = 12;
    public static final int ATTRS_101_INDEX_13 = 13;
    public static final int ATTRS_101_INDEX_14 = 14;
    public static final int ATTRS_101_INDEX_15 = 15;
    public static final int ATTRS_101_INDEX_16 = 16;
    public static final int ATTRS_101_INDEX_17 = 17;
    public static final int ATTRS_101_INDEX_18 = 18;
    public static final int ATTRS_101_INDEX_19 = 19;
    public static final int ATTRS_101_INDEX_20 = 20;
    public static final int ATTRS_101_INDEX_21 = 21;
    public static final int ATTRS_101_INDEX_22 = 22;
    public static final int ATTRS_101_INDEX_23 = 23;
    public static final int ATTRS_101_INDEX_24 = 24;
    public static final int ATTRS_101_INDEX_25 = 25;
    public static final int ATTRS_101_INDEX_26 = 26;
    public static final int ATTRS_101_INDEX_27 = 27;
    /**
     * After INDEX_27 the next constant is 30. ATTRS_101[ATTRS_101_INDEX_30] is 2130969754, and
     * INDEX_30 to _33 read the consecutive 2130969754 to 2130969757. INDEX_34 reads the last
     * value, 2130969916.
     */
    public static final int ATTRS_101_INDEX_30 = 30;
    public static final int ATTRS_101_INDEX_31 = 31;
    public static final int ATTRS_101_INDEX_32 = 32;
    public static final int ATTRS_101_INDEX_33 = 33;
    public static final int ATTRS_101_INDEX_34 = 34;

    public static final int[] ATTRS_102 = {2130968832, 2130969811};
    public static final int[] ATTRS_103 = {2130969026, 2130969027, 2130969028, 2130969352, 2130969437, 2130969445,
            2130969553, 2130969562, 2130969573, 2130969917, 2130969918, 2130969919};
    public static final int[] ATTRS_104 = {16843126, 16843465, 2130969576};
    public static final int[] ATTRS_105 = {2130969739};
    /**
     * Five values; 2130969314, at position 2, is the id that ATTRS_66 leaves out of its long run.
     */
    public static final int[] ATTRS_106 = {16842972, 16843551, 2130969314, 2130969548, 2130969959};

    /**
     * One value, 2130969420, which is also position 1 of ATTRS_33.
     */
    public static final int[] ATTRS_107 = {2130969420};
    public static final int ATTRS_107_INDEX_0 = 0;

    public static final int[] ATTRS_108 = {2130969502, 2130969955};
    public static final int[] ATTRS_109 = {2130969578, 2130969584};
    /**
     * Twelve values; positions 3 to 7 hold the consecutive 2130969110 to 2130969114.
     */
    public static final int[] ATTRS_110 = {16842948, 16842987, 16842993, 2130969110, 2130969111, 2130969112,
            2130969113, 2130969114, 2130969276, 2130969645, 2130969711, 2130969730};

    /**
     * Single value, so 0 is its only valid position.
     */
    public static final int[] ATTRS_111 = {2130969223};
    public static final int ATTRS_111_INDEX_0 = 0;

    /**
     * Single value, so 0 is its only valid position.
     */
    public static final int[] ATTRS_112 = {2130968729};
    public static final int ATTRS_112_INDEX_0 = 0;

    public static final int[] ATTRS_113 = {16842804, 16843087, 16843088, 2130968995, 2130968997, 2130969051,
            2130969167, 2130969189, 2130969557, 2130969751, 2130969752, 2130969890};
    /**
     * Twenty-seven values, seven low and twenty high, with no position constants.
     */
    public static final int[] ATTRS_114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968674, 2130968675, 2130968685, 2130968837, 2130968932, 2130968996, 2130969174, 2130969180,
            2130969189, 2130969210, 2130969273, 2130969631, 2130969632, 2130969655, 2130969656, 2130969657,
            2130969758, 2130969767, 2130969951, 2130969960};

    /**
     * Ten values, each with a constant. 2130968964 is not among them, so positions 0 to 4 hold
     * 2130968959 plus the position and positions 5 to 9 hold 2130968960 plus the position; INDEX_5
     * reads 2130968965. The skipped 2130968964 is position 8 of ATTRS_74.
     */
    public static final int[] ATTRS_115 = {2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968965,
            2130968966, 2130968967, 2130968968, 2130968969};
    public static final int ATTRS_115_INDEX_0 = 0;
    public static final int ATTRS_115_INDEX_1 = 1;
    public static final int ATTRS_115_INDEX_2 = 2;
    public static final int ATTRS_115_INDEX_3 = 3;
    public static final int ATTRS_115_INDEX_4 = 4;
    public static final int ATTRS_115_INDEX_5 = 5;
    public static final int ATTRS_115_INDEX_6 = 6;
    public static final int ATTRS_115_INDEX_7 = 7;
    public static final int ATTRS_115_INDEX_8 = 8;
    public static final int ATTRS_115_INDEX_9 = 9;

    /**
     * Eleven values: the seven consecutive values 2130968947 to 2130968953, then 2130969669,
     * 2130969677, 2130969751 and 2130969752.
     */
    public static final int[] ATTRS_116 = {2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130968953, 2130969669, 2130969677, 2130969751, 2130969752};

    /**
     * Eight values, with constants for positions 2 to 6 only. INDEX_5 reads 2130968958 and INDEX_6
     * reads 2130969669, while position 7 holds 2130969677.
     */
    public static final int[] ATTRS_117 = {16843039, 16843040, 16843840, 2130968701, 2130968724, 2130968958,
            2130969669, 2130969677};
    public static final int ATTRS_117_INDEX_2 = 2;
    public static final int ATTRS_117_INDEX_3 = 3;
    public static final int ATTRS_117_INDEX_4 = 4;
    public static final int ATTRS_117_INDEX_5 = 5;
    public static final int ATTRS_117_INDEX_6 = 6;

    /**
     * Twenty-five values and no position constants. Five are low, from 16842766 to 16843487, and
     * the rest are high.
     */
    public static final int[] ATTRS_118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969175, 2130969176,
            2130969264, 2130969265, 2130969503, 2130969868, 2130969869, 2130969873, 2130969874, 2130969875,
            2130969879, 2130969880, 2130969881, 2130969885, 2130969886, 2130969887, 2130969921, 2130969922,
            2130969923, 2130969928};
    public static final int[] ATTRS_119 = {2130969708, 2130969709, 2130969710};

    /**
     * Ten values, each with a constant. 16843039 is the only low value, and INDEX_8 and INDEX_9
     * read 2130969669 and 2130969677.
     */
    public static final int[] ATTRS_120 = {16843039, 2130968610, 2130968677, 2130968698, 2130968701, 2130968702,
            2130969051, 2130969438, 2130969669, 2130969677};
    public static final int ATTRS_120_INDEX_0 = 0;
    public static final int ATTRS_120_INDEX_1 = 1;
    public static final int ATTRS_120_INDEX_2 = 2;
    public static final int ATTRS_120_INDEX_3 = 3;
    public static final int ATTRS_120_INDEX_4 = 4;
    public static final int ATTRS_120_INDEX_5 = 5;
    public static final int ATTRS_120_INDEX_6 = 6;
    public static final int ATTRS_120_INDEX_7 = 7;
    public static final int ATTRS_120_INDEX_8 = 8;
    public static final int ATTRS_120_INDEX_9 = 9;

    public static final int[] ATTRS_121 = {16842930, 16843126, 16843131, 16843362, 2130969610};
    public static final int[] ATTRS_122 = {16842960, 2130968938};
    /**
     * Same six values, in the same order, as ATTRS_8, but held in a separate array.
     */
    public static final int[] ATTRS_123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Single value 16843161, which is also position 1 of ATTRS_9 and position 0 of ATTRS_10.
     */
    public static final int[] ATTRS_124 = {16843161};
    public static final int[] ATTRS_125 = {2130968998};
    /**
     * Fourteen values: three low, then eleven high.
     */
    public static final int[] ATTRS_126 = {16843044, 16843045, 16843074, 2130969693, 2130969728, 2130969774,
            2130969775, 2130969779, 2130969876, 2130969877, 2130969878, 2130969920, 2130969930, 2130969931};
    /**
     * Single value 2130969952, which is also the last entry of ATTRS_79 and of ATTRS_82.
     */
    public static final int[] ATTRS_127 = {2130969952};
    public static final int[] ATTRS_128 = {16842754, 16842994, 16843087};

    /**
     * Twenty-seven values, each with a constant. Positions 0 to 21 hold 2130969782 plus the
     * position. 2130969804 and 2130969807 are not in the array, so position 22 holds 2130969805,
     * position 23 holds 2130969806, and positions 24 to 26 hold 2130969808 to 2130969810.
     */
    public static final int[] ATTRS_129 = {2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787,
            2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795,
            2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803,
            2130969805, 2130969806, 2130969808, 2130969809, 2130969810};
    public static final int ATTRS_129_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_4 = 4;
    public static final int ATTRS_129_INDEX_5 = 5;
    public static final int ATTRS_129_INDEX_6 = 6;
    public static final int ATTRS_129_INDEX_7 = 7;
    public static final int ATTRS_129_INDEX_8 = 8;
    public static final int ATTRS_129_INDEX_9 = 9;
    public static final int ATTRS_129_INDEX_10 = 10;
    public static final int ATTRS_129_INDEX_11 = 11;
    public static final int ATTRS_129_INDEX_12 = 12;
    public static final int ATTRS_129_INDEX_13 = 13;
    public static final int ATTRS_129_INDEX_14 = 14;
    public static final int ATTRS_129_INDEX_15 = 15;
    public static final int ATTRS_129_INDEX_16 = 16;
    public static final int ATTRS_129_INDEX_17 = 17;
    public static final int ATTRS_129_INDEX_18 = 18;
    public static final int ATTRS_129_INDEX_19 = 19;
    public static final int ATTRS_129_INDEX_20 = 20;
    public static final int ATTRS_129_INDEX_21 = 21;
    public static final int ATTRS_129_INDEX_22 = 22;
    public static final int ATTRS_129_INDEX_23 = 23;
    public static final int ATTRS_129_INDEX_24 = 24;
    public static final int ATTRS_129_INDEX_25 = 25;
    public static final int ATTRS_129_INDEX_26 = 26;

    /**
     * Sixteen values; constants cover 0 to 10, 12 and 14. Positions 0 to 3 hold 16842901 to
     * 16842904, and positions 4 and 5 hold 16842906 and 16842907; 16842905 is not in the array.
     */
    public static final int[] ATTRS_130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969155, 2130969164, 2130969815, 2130969864};
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_10 = 10;
    /**
     * INDEX_12 reads 2130969155 and INDEX_14 reads 2130969815. The values at positions 11, 13 and
     * 15 (16844165, 2130969164 and 2130969864) have no named constant.
     */
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_130_INDEX_14 = 14;

    public static final int[] ATTRS_131 = {2130969859};
    public static final int ATTRS_131_INDEX_0 = 0;

    /**
     * Seventy-two values; constants cover 0 to 59 and 62 to 71, the most constants any array in
     * this class has. Positions 60 and 61 hold 2130969669 and 2130969677 and have no named
     * constant.
     */
    public static final int[] ATTRS_132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749,
            2130968750, 2130968751, 2130968752, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974,
            2130968975, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
            2130969066, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969080,
            2130969081, 2130969084, 2130969183, 2130969184, 2130969185, 2130969186, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969604,
            2130969605, 2130969606, 2130969623, 2130969624, 2130969625, 2130969669, 2130969677, 2130969732,
            2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969764, 2130969765,
            2130969766};
    public static final int ATTRS_132_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_6 = 6;
    public static final int ATTRS_132_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_11 = 11;
    public static final int ATTRS_132_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_13 = 13;
    public static final int ATTRS_132_INDEX_14 = 14;
    public static final int ATTRS_132_INDEX_15 = 15;
    public static final int ATTRS_132_INDEX_16 = 16;
    public static final int ATTRS_132_INDEX_17 = 17;
    public static final int ATTRS_132_INDEX_18 = 18;
    public static final int ATTRS_132_INDEX_19 = 19;
    public static final int ATTRS_132_INDEX_20 = 20;
    public static final int ATTRS_132_INDEX_21 = 21;
    public static final int ATTRS_132_INDEX_22 = 22;
    public static final int ATTRS_132_INDEX_23 = 23;
    public static final int ATTRS_132_INDEX_24 = 24;
    public static final int ATTRS_132_INDEX_25 = 25;
    public static final int ATTRS_132_INDEX_26 = 26;
    public static final int ATTRS_132_INDEX_27 = 27;
    public static final int ATTRS_132_INDEX_28 = 28;
    public static final int ATTRS_132_INDEX_29 = 29;
    public static final int ATTRS_132_INDEX_30 = 30;
    public static final int ATTRS_132_INDEX_31 = 31;
    public static final int ATTRS_132_INDEX_32 = 32;
    public static final int ATTRS_132_INDEX_33 = 33;
    public static final int ATTRS_132_INDEX_34 = 34;
    public static final int ATTRS_132_INDEX_35 = 35;
    public static final int ATTRS_132_INDEX_36 = 36;
    public static final int ATTRS_132_INDEX_37 = 37;
    public static final int ATTRS_132_INDEX_38 = 38;
    public static final int ATTRS_132_INDEX_39 = 39;
    public static final int ATTRS_132_INDEX_40 = 40;
    public static final int ATTRS_132_INDEX_41 = 41;
    public static final int ATTRS_132_INDEX_42 = 42;
    public static final int ATTRS_132_INDEX_43 = 43;
    public static final int ATTRS_132_INDEX_44 = 44;
    public static final int ATTRS_132_INDEX_45 = 45;
    public static final int ATTRS_132_INDEX_46 = 46;
    public static final int ATTRS_132_INDEX_47 = 47;
    public static final int ATTRS_132_INDEX_48 = 48;
    public static final int ATTRS_132_INDEX_49 = 49;
    public static final int ATTRS_132_INDEX_50 = 50;
    public static final int ATTRS_132_INDEX_51 = 51;
    public static final int ATTRS_132_INDEX_52 = 52;
    public static final int ATTRS_132_INDEX_53 = 53;
    public static final int ATTRS_132_INDEX_54 = 54;
    public static final int ATTRS_132_INDEX_55 = 55;
    public static final int ATTRS_132_INDEX_56 = 56;
    public static final int ATTRS_132_INDEX_57 = 57;
    public static final int ATTRS_132_INDEX_58 = 58;
    public static final int ATTRS_132_INDEX_59 = 59;
    /**
     * ATTRS_132[ATTRS_132_INDEX_62] is 2130969732, and INDEX_62 to _68 read the consecutive
     * 2130969732 to 2130969738. INDEX_69 to _71 read 2130969764 to 2130969766.
     */
    public static final int ATTRS_132_INDEX_62 = 62;
    public static final int ATTRS_132_INDEX_63 = 63;
    public static final int ATTRS_132_INDEX_64 = 64;
    public static final int ATTRS_132_INDEX_65 = 65;
    public static final int ATTRS_132_INDEX_66 = 66;
    public static final int ATTRS_132_INDEX_67 = 67;
    public static final int ATTRS_132_INDEX_68 = 68;
    public static final int ATTRS_132_INDEX_69 = 69;
    public static final int ATTRS_132_INDEX_70 = 70;
    public static final int ATTRS_132_INDEX_71 = 71;

    /**
     * Three values, each with a constant. INDEX_0 reads 16842804, and INDEX_1 and INDEX_2 read the
     * consecutive 2130969067 and 2130969068.
     */
    public static final int[] ATTRS_133 = {16842804, 2130969067, 2130969068};
    public static final int ATTRS_133_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_2 = 2;

    /**
     * Thirty values and no position constants. Positions 5 to 10 hold 2130968941 to 2130968946,
     * the same values as positions 3 to 8 of ATTRS_1.
     */
    public static final int[] ATTRS_134 = {16842927, 16843072, 2130968760, 2130968845, 2130968846, 2130968941,
            2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130969372, 2130969374, 2130969439,
            2130969465, 2130969555, 2130969556, 2130969610, 2130969759, 2130969761, 2130969762, 2130969891,
            2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969902, 2130969903};
    /**
     * Eight values: seven low, then 2130968701 last.
     */
    public static final int[] ATTRS_135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968701};
    /**
     * Eleven low values, equal in order to positions 1 to 11 of ATTRS_61.
     */
    public static final int[] ATTRS_136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840};
    public static final int[] ATTRS_137 = {16842960, 2130968691, 2130968935, 2130968936, 2130969045, 2130969275,
            2130969545, 2130969594, 2130969731, 2130969932, 2130969934};
    /**
     * Five values. 2130968938, at position 0, is also position 1 of ATTRS_122, and positions 1 to
     * 4 hold the consecutive 2130969640 to 2130969643.
     */
    public static final int[] ATTRS_138 = {2130968938, 2130969640, 2130969641, 2130969642, 2130969643};
    public static final int[] ATTRS_139 = {16842752, 16842970, 2130969580, 2130969583, 2130969866};
    /**
     * Three values. The pair 2130968701 and 2130968702 also sits at positions 1 and 2 of ATTRS_49
     * and at positions 6 and 7 of ATTRS_74.
     */
    public static final int[] ATTRS_140 = {16842964, 2130968701, 2130968702};
    /**
     * Single low value 16842948, which heads ATTRS_38, ATTRS_39, ATTRS_41, ATTRS_66 and ATTRS_110.
     */
    public static final int[] ATTRS_141 = {16842948};
    /**
     * Three low values; the last two, 16842994 and 16842995, are consecutive.
     */
    public static final int[] ATTRS_142 = {16842960, 16842994, 16842995};
}
