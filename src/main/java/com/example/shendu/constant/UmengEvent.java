/*
 * Numbered event ids where each constant's value equals its suffix, running from 1 to 109 with 31
 * and 38 absent, for 107 ids in all; the names add nothing beyond the number, so callers depend
 * only on the int.
 */
package com.example.shendu.constant;

public interface UmengEvent {

    /**
     * Values start at 1, so 0 never names an event here.
     */
    int EVENT_1 = 1;
    int EVENT_2 = 2;
    int EVENT_3 = 3;
    int EVENT_4 = 4;
    int EVENT_5 = 5;
    int EVENT_6 = 6;
    int EVENT_7 = 7;
    int EVENT_8 = 8;
    int EVENT_9 = 9;
    int EVENT_10 = 10;
    int EVENT_11 = 11;
    int EVENT_12 = 12;
    int EVENT_13 = 13;
    int EVENT_14 = 14;
    int EVENT_15 = 15;
    int EVENT_16 = 16;
    int EVENT_17 = 17;
    int EVENT_18 = 18;
    int EVENT_19 = 19;
    int EVENT_20 = 20;
    int EVENT_21 = 21;
    int EVENT_22 = 22;
    int EVENT_23 = 23;
    int EVENT_24 = 24;
    int EVENT_25 = 25;
    int EVENT_26 = 26;
    int EVENT_27 = 27;
    int EVENT_28 = 28;
    int EVENT_29 = 29;
    int EVENT_30 = 30;
    /**
     * No EVENT_31 exists and numbering jumps from 30 to 32, so do not assume the ids are
     * contiguous.
     */
    int EVENT_32 = 32;
    int EVENT_33 = 33;
    int EVENT_34 = 34;
    int EVENT_35 = 35;
    int EVENT_36 = 36;
    int EVENT_37 = 37;
    /**
     * EVENT_38 is likewise absent.
     */
    int EVENT_39 = 39;
    int EVENT_40 = 40;
    int EVENT_41 = 41;
    int EVENT_42 = 42;
    int EVENT_43 = 43;
    int EVENT_44 = 44;
    int EVENT_45 = 45;
    int EVENT_46 = 46;
    int EVENT_47 = 47;
    int EVENT_48 = 48;
    int EVENT_49 = 49;
    int EVENT_50 = 50;
    int EVENT_51 = 51;
    int EVENT_52 = 52;
    int EVENT_53 = 53;
    int EVENT_54 = 54;
    int EVENT_55 = 55;
    int EVENT_56 = 56;
    int EVENT_57 = 57;
    int EVENT_58 = 58;
    int EVENT_59 = 59;
    int EVENT_60 = 60;
    int EVENT_61 = 61;
    int EVENT_62 = 62;
    int EVENT_63 = 63;
    int EVENT_64 = 64;
    int EVENT_65 = 65;
    int EVENT_66 = 66;
    int EVENT_67 = 67;
    int EVENT_68 = 68;
    int EVENT_69 = 69;
    int EVENT_70 = 70;
    int EVENT_71 = 71;
    int EVENT_72 = 72;
    int EVENT_73 = 73;
    int EVENT_74 = 74;
    int EVENT_75 = 75;
    int EVENT_76 = 76;
    int EVENT_77 = 77;
    int EVENT_78 = 78;
    int EVENT_79 = 79;
    int EVENT_80 = 80;
    int EVENT_81 = 81;
    int EVENT_82 = 82;
    int EVENT_83 = 83;
    int EVENT_84 = 84;
    int EVENT_85 = 85;
    int EVENT_86 = 86;
    int EVENT_87 = 87;
    int EVENT_88 = 88;
    int EVENT_89 = 89;
    int EVENT_90 = 90;
    int EVENT_91 = 91;
    int EVENT_92 = 92;
    int EVENT_93 = 93;
    int EVENT_94 = 94;
    int EVENT_95 = 95;
    int EVENT_96 = 96;
    int EVENT_97 = 97;
    int EVENT_98 = 98;
    int EVENT_99 = 99;
    int EVENT_100 = 100;
    int EVENT_101 = 101;
    int EVENT_102 = 102;
    int EVENT_103 = 103;
    int EVENT_104 = 104;
    int EVENT_105 = 105;
    int EVENT_106 = 106;
    int EVENT_107 = 107;
    int EVENT_108 = 108;
    /**
     * 109 is the highest id; looping from 1 to 109 would reach the two numbers that have no
     * constant.
     */
    int EVENT_109 = 109;

}
