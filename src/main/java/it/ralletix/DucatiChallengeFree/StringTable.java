/*
 * Supplies string values from a native library. Every public static getter takes no arguments,
 * calls one private static native method and returns its String unchanged, with no logic on the
 * Java side. The getters are grouped by a name prefix and numbered from zero, and each group maps
 * to a one-letter native prefix with the same number, so getGame7 calls g7 and
 * getLicenseValidator3 calls l3. No field, cache or static initializer is declared, so nothing is
 * shared between calls, and the library that exports the natives must already be loaded before the
 * first getter runs.
 */
package it.ralletix.DucatiChallengeFree;

/**
 * Holds no state: every member is static, and no field or constructor is declared, so the default
 * public constructor gives an instance with nothing to act on. Callers use the class name
 * directly, as in StringTable.getGame0(). Each getter's result is decided entirely on the native
 * side, so changing a value means rebuilding the native library, not this class.
 */
public class StringTable {
	
        /**
         * The single App entry maps to lowercase a0, which is declared at the very end of the
         * native list because lowercase letters sort after every uppercase one. Like every getter
         * here, it passes on whatever the native returns: a null from the native side reaches the
         * caller unchecked, and a Java exception left pending by native code is thrown from this
         * call.
         */
        public static String getApp0() { return a0(); }
        /**
         * This group has fourteen getters, indices 0 to 13, each mapped to A with the same index.
         * Nothing is cached, so each call crosses JNI again and two calls may give different
         * String objects with equal content. Compare results with equals, not ==, and store a
         * result in a local if it is needed more than once in a tight loop.
         */
        public static String getAESObfuscator0() { return A0(); }
        public static String getAESObfuscator1() { return A1(); }
        public static String getAESObfuscator2() { return A2(); }
        public static String getAESObfuscator3() { return A3(); }
        public static String getAESObfuscator4() { return A4(); }
        public static String getAESObfuscator5() { return A5(); }
        public static String getAESObfuscator6() { return A6(); }
        public static String getAESObfuscator7() { return A7(); }
        public static String getAESObfuscator8() { return A8(); }
        public static String getAESObfuscator9() { return A9(); }
        public static String getAESObfuscator10() { return A10(); }
        public static String getAESObfuscator11() { return A11(); }
        public static String getAESObfuscator12() { return A12(); }
        public static String getAESObfuscator13() { return A13(); }
        /**
         * APKExpansionPolicy getters use native prefix d, which shares no letter with the group
         * name. The mapping can only be read from this table, not derived from the name. There are
         * 28 entries, 0 to 27; getAPKExpansionPolicy27 is the highest and calls d27.
         */
        public static String getAPKExpansionPolicy0() { return d0(); }
        public static String getAPKExpansionPolicy1() { return d1(); }
        public static String getAPKExpansionPolicy2() { return d2(); }
        public static String getAPKExpansionPolicy3() { return d3(); }
        public static String getAPKExpansionPolicy4() { return d4(); }
        public static String getAPKExpansionPolicy5() { return d5(); }
        public static String getAPKExpansionPolicy6() { return d6(); }
        public static String getAPKExpansionPolicy7() { return d7(); }
        public static String getAPKExpansionPolicy8() { return d8(); }
        public static String getAPKExpansionPolicy9() { return d9(); }
        public static String getAPKExpansionPolicy10() { return d10(); }
        public static String getAPKExpansionPolicy11() { return d11(); }
        public static String getAPKExpansionPolicy12() { return d12(); }
        public static String getAPKExpansionPolicy13() { return d13(); }
        public static String getAPKExpansionPolicy14() { return d14(); }
        public static String getAPKExpansionPolicy15() { return d15(); }
        public static String getAPKExpansionPolicy16() { return d16(); }
        public static String getAPKExpansionPolicy17() { return d17(); }
        public static String getAPKExpansionPolicy18() { return d18(); }
        public static String getAPKExpansionPolicy19() { return d19(); }
        public static String getAPKExpansionPolicy20() { return d20(); }
        public static String getAPKExpansionPolicy21() { return d21(); }
        public static String getAPKExpansionPolicy22() { return d22(); }
        public static String getAPKExpansionPolicy23() { return d23(); }
        public static String getAPKExpansionPolicy24() { return d24(); }
        public static String getAPKExpansionPolicy25() { return d25(); }
        public static String getAPKExpansionPolicy26() { return d26(); }
        public static String getAPKExpansionPolicy27() { return d27(); }
        /**
         * AssetsDownloader getters map to lowercase e, with 36 entries numbered 0 to 35. If the
         * native library is not loaded, or does not export e-something, the call throws
         * UnsatisfiedLinkError. That is an Error, not an Exception, so a catch (Exception) block
         * around these calls will not stop it.
         */
        public static String getAssetsDownloader0() { return e0(); }
        public static String getAssetsDownloader1() { return e1(); }
        public static String getAssetsDownloader2() { return e2(); }
        public static String getAssetsDownloader3() { return e3(); }
        public static String getAssetsDownloader4() { return e4(); }
        public static String getAssetsDownloader5() { return e5(); }
        public static String getAssetsDownloader6() { return e6(); }
        public static String getAssetsDownloader7() { return e7(); }
        public static String getAssetsDownloader8() { return e8(); }
        public static String getAssetsDownloader9() { return e9(); }
        public static String getAssetsDownloader10() { return e10(); }
        public static String getAssetsDownloader11() { return e11(); }
        public static String getAssetsDownloader12() { return e12(); }
        public static String getAssetsDownloader13() { return e13(); }
        public static String getAssetsDownloader14() { return e14(); }
        public static String getAssetsDownloader15() { return e15(); }
        public static String getAssetsDownloader16() { return e16(); }
        public static String getAssetsDownloader17() { return e17(); }
        public static String getAssetsDownloader18() { return e18(); }
        public static String getAssetsDownloader19() { return e19(); }
        public static String getAssetsDownloader20() { return e20(); }
        public static String getAssetsDownloader21() { return e21(); }
        public static String getAssetsDownloader22() { return e22(); }
        public static String getAssetsDownloader23() { return e23(); }
        public static String getAssetsDownloader24() { return e24(); }
        public static String getAssetsDownloader25() { return e25(); }
        public static String getAssetsDownloader26() { return e26(); }
        public static String getAssetsDownloader27() { return e27(); }
        public static String getAssetsDownloader28() { return e28(); }
        public static String getAssetsDownloader29() { return e29(); }
        public static String getAssetsDownloader30() { return e30(); }
        public static String getAssetsDownloader31() { return e31(); }
        public static String getAssetsDownloader32() { return e32(); }
        public static String getAssetsDownloader33() { return e33(); }
        public static String getAssetsDownloader34() { return e34(); }
        public static String getAssetsDownloader35() { return e35(); }
        /**
         * The group name ends in the digits 64, so the index follows directly after them:
         * getBase640 is index 0 and calls B0, and getBase647 is index 7 and calls B7. There is no
         * index 640. The group has eight entries.
         */
        public static String getBase640() { return B0(); }
        public static String getBase641() { return B1(); }
        public static String getBase642() { return B2(); }
        public static String getBase643() { return B3(); }
        public static String getBase644() { return B4(); }
        public static String getBase645() { return B5(); }
        public static String getBase646() { return B6(); }
        public static String getBase647() { return B7(); }
        /**
         * ServiceStartup getters map to uppercase C and have eight entries, 0 to 7. The public
         * names have nothing in common with the native prefix, so keep the two columns in step by
         * hand when adding or removing an entry.
         */
        public static String getServiceStartup0() { return C0(); }
        public static String getServiceStartup1() { return C1(); }
        public static String getServiceStartup2() { return C2(); }
        public static String getServiceStartup3() { return C3(); }
        public static String getServiceStartup4() { return C4(); }
        public static String getServiceStartup5() { return C5(); }
        public static String getServiceStartup6() { return C6(); }
        public static String getServiceStartup7() { return C7(); }
        /**
         * Game is the largest group, with 106 getters from getGame0 to getGame105, each calling g
         * with the same index. Indices reach three digits only here.
         */
        public static String getGame0() { return g0(); }
        public static String getGame1() { return g1(); }
        public static String getGame2() { return g2(); }
        public static String getGame3() { return g3(); }
        public static String getGame4() { return g4(); }
        public static String getGame5() { return g5(); }
        public static String getGame6() { return g6(); }
        public static String getGame7() { return g7(); }
        public static String getGame8() { return g8(); }
        public static String getGame9() { return g9(); }
        public static String getGame10() { return g10(); }
        public static String getGame11() { return g11(); }
        public static String getGame12() { return g12(); }
        public static String getGame13() { return g13(); }
        public static String getGame14() { return g14(); }
        public static String getGame15() { return g15(); }
        public static String getGame16() { return g16(); }
        public static String getGame17() { return g17(); }
        public static String getGame18() { return g18(); }
        public static String getGame19() { return g19(); }
        public static String getGame20() { return g20(); }
        public static String getGame21() { return g21(); }
        public static String getGame22() { return g22(); }
        public static String getGame23() { return g23(); }
        public static String getGame24() { return g24(); }
        public static String getGame25() { return g25(); }
        public static String getGame26() { return g26(); }
        public static String getGame27() { return g27(); }
        public static String getGame28() { return g28(); }
        public static String getGame29() { return g29(); }
        public static String getGame30() { return g30(); }
        public static String getGame31() { return g31(); }
        public static String getGame32() { return g32(); }
        public static String getGame33() { return g33(); }
        public static String getGame34() { return g34(); }
        public static String getGame35() { return g35(); }
        public static String getGame36() { return g36(); }
        public static String getGame37() { return g37(); }
        public static String getGame38() { return g38(); }
        public static String getGame39() { return g39(); }
        public static String getGame40() { return g40(); }
        public static String getGame41() { return g41(); }
        public static String getGame42() { return g42(); }
        public static String getGame43() { return g43(); }
        public static String getGame44() { return g44(); }
        public static String getGame45() { return g45(); }
        public static String getGame46() { return g46(); }
        public static String getGame47() { return g47(); }
        public static String getGame48() { return g48(); }
        public static String getGame49() { return g49(); }
        public static String getGame50() { return g50(); }
        public static String getGame51() { return g51(); }
        public static String getGame52() { return g52(); }
        public static String getGame53() { return g53(); }
        public static String getGame54() { return g54(); }
        public static String getGame55() { return g55(); }
        public static String getGame56() { return g56(); }
        public static String getGame57() { return g57(); }
        public static String getGame58() { return g58(); }
        public static String getGame59() { return g59(); }
        public static String getGame60() { return g60(); }
        public static String getGame61() { return g61(); }
        public static String getGame62() { return g62(); }
        public static String getGame63() { return g63(); }
        public static String getGame64() { return g64(); }
        public static String getGame65() { return g65(); }
        public static String getGame66() { return g66(); }
        public static String getGame67() { return g67(); }
        public static String getGame68() { return g68(); }
        public static String getGame69() { return g69(); }
        public static String getGame70() { return g70(); }
        public static String getGame71() { return g71(); }
        public static String getGame72() { return g72(); }
        public static String getGame73() { return g73(); }
        public static String getGame74() { return g74(); }
        public static String getGame75() { return g75(); }
        public static String getGame76() { return g76(); }
        public static String getGame77() { return g77(); }
        public static String getGame78() { return g78(); }
        public static String getGame79() { return g79(); }
        public static String getGame80() { return g80(); }
        public static String getGame81() { return g81(); }
        public static String getGame82() { return g82(); }
        public static String getGame83() { return g83(); }
        public static String getGame84() { return g84(); }
        public static String getGame85() { return g85(); }
        public static String getGame86() { return g86(); }
        public static String getGame87() { return g87(); }
        public static String getGame88() { return g88(); }
        public static String getGame89() { return g89(); }
        public static String getGame90() { return g90(); }
        public static String getGame91() { return g91(); }
        public static String getGame92() { return g92(); }
        public static String getGame93() { return g93(); }
        public static String getGame94() { return g94(); }
        public static String getGame95() { return g95(); }
        public static String getGame96() { return g96(); }
        public static String getGame97() { return g97(); }
        public static String getGame98() { return g98(); }
        public static String getGame99() { return g99(); }
        /**
         * getGame100 calls g100. In the native list, g100 to g105 sit between g10 and g11, because
         * names are ordered as strings. Search by exact name rather than by position when looking
         * for the declaration that matches.
         */
        public static String getGame100() { return g100(); }
        public static String getGame101() { return g101(); }
        public static String getGame102() { return g102(); }
        public static String getGame103() { return g103(); }
        public static String getGame104() { return g104(); }
        public static String getGame105() { return g105(); }
        /**
         * GLCaps getters map to lowercase h and have four entries, 0 to 3.
         */
        public static String getGLCaps0() { return h0(); }
        public static String getGLCaps1() { return h1(); }
        public static String getGLCaps2() { return h2(); }
        public static String getGLCaps3() { return h3(); }
        /**
         * The group has exactly one entry and maps to lowercase j0. No getter with index 1 exists,
         * so adding one needs a new j1 native as well.
         */
        public static String getILicenseResultListener0() { return j0(); }
        /**
         * This single entry maps to lowercase k0. Like j0, it is the only member of its prefix.
         */
        public static String getILicensingService0() { return k0(); }
        public static String getInAppBillingInterface0() { return I0(); }
        public static String getInAppBillingInterface1() { return I1(); }
        public static String getInAppBillingInterface2() { return I2(); }
        public static String getInAppBillingInterface3() { return I3(); }
        public static String getInAppBillingInterface4() { return I4(); }
        public static String getInAppBillingInterface5() { return I5(); }
        public static String getInAppBillingInterface6() { return I6(); }
        public static String getInAppBillingInterface7() { return I7(); }
        public static String getInAppBillingInterface8() { return I8(); }
        public static String getInAppBillingInterface9() { return I9(); }
        public static String getInAppBillingInterface10() { return I10(); }
        public static String getInAppBillingInterface11() { return I11(); }
        public static String getInAppBillingInterface12() { return I12(); }
        public static String getInAppBillingInterface13() { return I13(); }
        public static String getInAppBillingInterface14() { return I14(); }
        public static String getInAppBillingInterface15() { return I15(); }
        public static String getInAppBillingInterface16() { return I16(); }
        public static String getInAppBillingInterface17() { return I17(); }
        public static String getInAppBillingInterface18() { return I18(); }
        public static String getInAppBillingInterface19() { return I19(); }
        public static String getInAppBillingInterface20() { return I20(); }
        public static String getInAppBillingInterface21() { return I21(); }
        public static String getInAppBillingInterface22() { return I22(); }
        public static String getInAppBillingInterface23() { return I23(); }
        public static String getInAppBillingInterface24() { return I24(); }
        public static String getInAppBillingInterface25() { return I25(); }
        public static String getInAppBillingInterface26() { return I26(); }
        public static String getInAppBillingInterface27() { return I27(); }
        public static String getInAppBillingInterface28() { return I28(); }
        public static String getInAppBillingInterface29() { return I29(); }
        public static String getInAppBillingInterface30() { return I30(); }
        public static String getInAppBillingInterface31() { return I31(); }
        public static String getInAppBillingInterface32() { return I32(); }
        public static String getInAppBillingInterface33() { return I33(); }
        public static String getInAppBillingInterface34() { return I34(); }
        public static String getInAppBillingInterface35() { return I35(); }
        public static String getInAppBillingInterface36() { return I36(); }
        public static String getInAppBillingInterface37() { return I37(); }
        public static String getInAppBillingInterface38() { return I38(); }
        public static String getInAppBillingInterface39() { return I39(); }
        public static String getInAppBillingInterface40() { return I40(); }
        public static String getInAppBillingInterface41() { return I41(); }
        public static String getInAppBillingInterface42() { return I42(); }
        public static String getInAppBillingInterface43() { return I43(); }
        public static String getInAppBillingInterface44() { return I44(); }
        public static String getInAppBillingInterface45() { return I45(); }
        public static String getInAppBillingInterface46() { return I46(); }
        public static String getInAppBillingInterface47() { return I47(); }
        public static String getInAppBillingInterface48() { return I48(); }
        public static String getInAppBillingInterface49() { return I49(); }
        public static String getInAppBillingInterface50() { return I50(); }
        public static String getInAppBillingInterface51() { return I51(); }
        public static String getInAppBillingInterface52() { return I52(); }
        public static String getInAppBillingInterface53() { return I53(); }
        public static String getInAppBillingInterface54() { return I54(); }
        public static String getInAppBillingInterface55() { return I55(); }
        public static String getInAppBillingInterface56() { return I56(); }
        public static String getInAppBillingInterface57() { return I57(); }
        public static String getInAppBillingInterface58() { return I58(); }
        public static String getInAppBillingInterface59() { return I59(); }
        public static String getInAppBillingInterface60() { return I60(); }
        public static String getInAppBillingInterface61() { return I61(); }
        /**
         * LicenseChecker getters map to uppercase L, with 27 entries, 0 to 26. The
         * LicenseValidator group below uses lowercase l. For indices 0 to 13 both L and l natives
         * exist, so writing one case in place of the other still compiles and quietly returns the
         * other group's string.
         */
        public static String getLicenseChecker0() { return L0(); }
        public static String getLicenseChecker1() { return L1(); }
        public static String getLicenseChecker2() { return L2(); }
        public static String getLicenseChecker3() { return L3(); }
        public static String getLicenseChecker4() { return L4(); }
        public static String getLicenseChecker5() { return L5(); }
        public static String getLicenseChecker6() { return L6(); }
        public static String getLicenseChecker7() { return L7(); }
        public static String getLicenseChecker8() { return L8(); }
        public static String getLicenseChecker9() { return L9(); }
        public static String getLicenseChecker10() { return L10(); }
        public static String getLicenseChecker11() { return L11(); }
        public static String getLicenseChecker12() { return L12(); }
        public static String getLicenseChecker13() { return L13(); }
        public static String getLicenseChecker14() { return L14(); }
        public static String getLicenseChecker15() { return L15(); }
        public static String getLicenseChecker16() { return L16(); }
        public static String getLicenseChecker17() { return L17(); }
        public static String getLicenseChecker18() { return L18(); }
        public static String getLicenseChecker19() { return L19(); }
        public static String getLicenseChecker20() { return L20(); }
        public static String getLicenseChecker21() { return L21(); }
        public static String getLicenseChecker22() { return L22(); }
        public static String getLicenseChecker23() { return L23(); }
        public static String getLicenseChecker24() { return L24(); }
        public static String getLicenseChecker25() { return L25(); }
        public static String getLicenseChecker26() { return L26(); }
        /**
         * LicenseValidator getters map to lowercase l, with fourteen entries, 0 to 13. Java names
         * and JNI symbols are case-sensitive, so l0 binds to a symbol ending in _l0 and L0 to one
         * ending in _L0. These are two separate native functions.
         */
        public static String getLicenseValidator0() { return l0(); }
        public static String getLicenseValidator1() { return l1(); }
        public static String getLicenseValidator2() { return l2(); }
        public static String getLicenseValidator3() { return l3(); }
        public static String getLicenseValidator4() { return l4(); }
        public static String getLicenseValidator5() { return l5(); }
        public static String getLicenseValidator6() { return l6(); }
        public static String getLicenseValidator7() { return l7(); }
        public static String getLicenseValidator8() { return l8(); }
        public static String getLicenseValidator9() { return l9(); }
        public static String getLicenseValidator10() { return l10(); }
        public static String getLicenseValidator11() { return l11(); }
        public static String getLicenseValidator12() { return l12(); }
        public static String getLicenseValidator13() { return l13(); }
        /**
         * MusicPlayer getters map to uppercase M, with twelve entries, 0 to 11.
         */
        public static String getMusicPlayer0() { return M0(); }
        public static String getMusicPlayer1() { return M1(); }
        public static String getMusicPlayer2() { return M2(); }
        public static String getMusicPlayer3() { return M3(); }
        public static String getMusicPlayer4() { return M4(); }
        public static String getMusicPlayer5() { return M5(); }
        public static String getMusicPlayer6() { return M6(); }
        public static String getMusicPlayer7() { return M7(); }
        public static String getMusicPlayer8() { return M8(); }
        public static String getMusicPlayer9() { return M9(); }
        public static String getMusicPlayer10() { return M10(); }
        public static String getMusicPlayer11() { return M11(); }
        /**
         * This two-entry group maps to uppercase P0 and P1.
         */
        public static String getPreferenceObfuscator0() { return P0(); }
        public static String getPreferenceObfuscator1() { return P1(); }
        /**
         * ResponseData getters map to uppercase R, with five entries, 0 to 4.
         */
        public static String getResponseData0() { return R0(); }
        public static String getResponseData1() { return R1(); }
        public static String getResponseData2() { return R2(); }
        public static String getResponseData3() { return R3(); }
        public static String getResponseData4() { return R4(); }
        /**
         * ServerManagedPolicy getters map to uppercase S, with 22 entries, 0 to 21. No lowercase s
         * native exists, so the case-mixing risk noted for L and l does not arise here.
         */
        public static String getServerManagedPolicy0() { return S0(); }
        public static String getServerManagedPolicy1() { return S1(); }
        public static String getServerManagedPolicy2() { return S2(); }
        public static String getServerManagedPolicy3() { return S3(); }
        public static String getServerManagedPolicy4() { return S4(); }
        public static String getServerManagedPolicy5() { return S5(); }
        public static String getServerManagedPolicy6() { return S6(); }
        public static String getServerManagedPolicy7() { return S7(); }
        public static String getServerManagedPolicy8() { return S8(); }
        public static String getServerManagedPolicy9() { return S9(); }
        public static String getServerManagedPolicy10() { return S10(); }
        public static String getServerManagedPolicy11() { return S11(); }
        public static String getServerManagedPolicy12() { return S12(); }
        public static String getServerManagedPolicy13() { return S13(); }
        public static String getServerManagedPolicy14() { return S14(); }
        public static String getServerManagedPolicy15() { return S15(); }
        public static String getServerManagedPolicy16() { return S16(); }
        public static String getServerManagedPolicy17() { return S17(); }
        public static String getServerManagedPolicy18() { return S18(); }
        public static String getServerManagedPolicy19() { return S19(); }
        public static String getServerManagedPolicy20() { return S20(); }
        public static String getServerManagedPolicy21() { return S21(); }
        /**
         * This group maps to uppercase T, with thirteen entries, 0 to 12.
         */
        public static String getTapjoyInterface0() { return T0(); }
        public static String getTapjoyInterface1() { return T1(); }
        public static String getTapjoyInterface2() { return T2(); }
        public static String getTapjoyInterface3() { return T3(); }
        public static String getTapjoyInterface4() { return T4(); }
        public static String getTapjoyInterface5() { return T5(); }
        public static String getTapjoyInterface6() { return T6(); }
        public static String getTapjoyInterface7() { return T7(); }
        public static String getTapjoyInterface8() { return T8(); }
        public static String getTapjoyInterface9() { return T9(); }
        public static String getTapjoyInterface10() { return T10(); }
        public static String getTapjoyInterface11() { return T11(); }
        public static String getTapjoyInterface12() { return T12(); }
        /**
         * VideoPlayer is the last getter group. It maps to uppercase V, with 24 entries, 0 to 23.
         */
        public static String getVideoPlayer0() { return V0(); }
        public static String getVideoPlayer1() { return V1(); }
        public static String getVideoPlayer2() { return V2(); }
        public static String getVideoPlayer3() { return V3(); }
        public static String getVideoPlayer4() { return V4(); }
        public static String getVideoPlayer5() { return V5(); }
        public static String getVideoPlayer6() { return V6(); }
        public static String getVideoPlayer7() { return V7(); }
        public static String getVideoPlayer8() { return V8(); }
        public static String getVideoPlayer9() { return V9(); }
        public static String getVideoPlayer10() { return V10(); }
        public static String getVideoPlayer11() { return V11(); }
        public static String getVideoPlayer12() { return V12(); }
        public static String getVideoPlayer13() { return V13(); }
        public static String getVideoPlayer14() { return V14(); }
        public static String getVideoPlayer15() { return V15(); }
        public static String getVideoPlayer16() { return V16(); }
        public static String getVideoPlayer17() { return V17(); }
        public static String getVideoPlayer18() { return V18(); }
        public static String getVideoPlayer19() { return V19(); }
        public static String getVideoPlayer20() { return V20(); }
        public static String getVideoPlayer21() { return V21(); }
        public static String getVideoPlayer22() { return V22(); }
        /**
         * A new entry needs three matching pieces: a getter here, a private static native
         * declaration with the same letter and index, and a native export whose name and
         * no-argument, String-returning signature match. If the export is left out, the code still
         * compiles and loads, and the UnsatisfiedLinkError appears only when that getter is first
         * called.
         */
        public static String getVideoPlayer23() { return V23(); }
    // Names below are bound to the native library's JNI symbols.
    private native static String A0();
    /**
     * Static natives receive the class object rather than an instance as their second argument.
     * Since none of these methods takes parameters, the native function needs only the JNI
     * environment and that class to build and return a Java string.
     */
    private native static String A1();
    /**
     * Declarations are sorted as strings, not as numbers, so A10 follows A1 and comes before A2.
     * Declaration order has no effect on binding; only the name, the static modifier and the
     * signature matter. Under default JNI name resolution, A10 binds to
     * Java_it_ralletix_DucatiChallengeFree_StringTable_A10. Moving the class to another package or
     * renaming it changes every symbol, and each call then fails with UnsatisfiedLinkError.
     */
    private native static String A10();
    /**
     * Native methods carry no body, and the private modifier plays no part in binding. Private
     * only keeps code outside this class from calling A11 and its siblings directly, so the public
     * getters are the only way in.
     */
    private native static String A11();
    private native static String A12();
    private native static String A13();
    /**
     * A2 follows A13 because declarations are sorted as strings: the character after A is compared
     * first, and 1 sorts before 2. The same pattern repeats in every group with ten or more
     * members.
     */
    private native static String A2();
    private native static String A3();
    private native static String A4();
    private native static String A5();
    private native static String A6();
    private native static String A7();
    private native static String A8();
    private native static String A9();
    /**
     * All eight B natives share the JNI method descriptor ()Ljava/lang/String;. That descriptor is
     * what a native-side registration or lookup must state for any of these names.
     */
    private native static String B0();
    private native static String B1();
    private native static String B2();
    private native static String B3();
    private native static String B4();
    private native static String B5();
    private native static String B6();
    private native static String B7();
    /**
     * The C natives back the ServiceStartup getters, one for each index from 0 to 7.
     */
    private native static String C0();
    private native static String C1();
    private native static String C2();
    private native static String C3();
    private native static String C4();
    private native static String C5();
    private native static String C6();
    private native static String C7();
    private native static String I0();
    private native static String I1();
    private native static String I10();
    private native static String I11();
    private native static String I12();
    private native static String I13();
    private native static String I14();
    private native static String I15();
    private native static String I16();
    private native static String I17();
    private native static String I18();
    private native static String I19();
    private native static String I2();
    private native static String I20();
    private native static String I21();
    private native static String I22();
    private native static String I23();
    private native static String I24();
    private native static String I25();
    private native static String I26();
    private native static String I27();
    private native static String I28();
    private native static String I29();
    private native static String I3();
    private native static String I30();
    private native static String I31();
    private native static String I32();
    private native static String I33();
    private native static String I34();
    private native static String I35();
    private native static String I36();
    private native static String I37();
    private native static String I38();
    private native static String I39();
    private native static String I4();
    private native static String I40();
    private native static String I41();
    private native static String I42();
    private native static String I43();
    private native static String I44();
    private native static String I45();
    private native static String I46();
    private native static String I47();
    private native static String I48();
    private native static String I49();
    private native static String I5();
    private native static String I50();
    private native static String I51();
    private native static String I52();
    private native static String I53();
    private native static String I54();
    private native static String I55();
    private native static String I56();
    private native static String I57();
    private native static String I58();
    private native static String I59();
    private native static String I6();
    private native static String I60();
    private native static String I61();
    private native static String I7();
    private native static String I8();
    private native static String I9();
    /**
     * The L natives back LicenseChecker, from L0 to L26. Only the name and signature link them to
     * their getters.
     */
    private native static String L0();
    private native static String L1();
    private native static String L10();
    private native static String L11();
    private native static String L12();
    private native static String L13();
    private native static String L14();
    private native static String L15();
    private native static String L16();
    private native static String L17();
    private native static String L18();
    private native static String L19();
    private native static String L2();
    private native static String L20();
    private native static String L21();
    private native static String L22();
    private native static String L23();
    private native static String L24();
    private native static String L25();
    private native static String L26();
    private native static String L3();
    private native static String L4();
    private native static String L5();
    private native static String L6();
    private native static String L7();
    private native static String L8();
    private native static String L9();
    /**
     * The M natives back MusicPlayer, from M0 to M11. M10 and M11 sort before M2.
     */
    private native static String M0();
    private native static String M1();
    private native static String M10();
    private native static String M11();
    private native static String M2();
    private native static String M3();
    private native static String M4();
    private native static String M5();
    private native static String M6();
    private native static String M7();
    private native static String M8();
    private native static String M9();
    /**
     * P0 and P1 are the only P natives. Each is called by exactly one getter.
     */
    private native static String P0();
    private native static String P1();
    /**
     * The R natives back ResponseData, from R0 to R4. There are fewer than ten, so string order
     * and numeric order agree.
     */
    private native static String R0();
    private native static String R1();
    private native static String R2();
    private native static String R3();
    private native static String R4();
    /**
     * The S natives back ServerManagedPolicy, from S0 to S21. S2 appears after S19, S20 and S21
     * appear before S3, and so on through the list.
     */
    private native static String S0();
    private native static String S1();
    private native static String S10();
    private native static String S11();
    private native static String S12();
    private native static String S13();
    private native static String S14();
    private native static String S15();
    private native static String S16();
    private native static String S17();
    private native static String S18();
    private native static String S19();
    private native static String S2();
    private native static String S20();
    private native static String S21();
    private native static String S3();
    private native static String S4();
    private native static String S5();
    private native static String S6();
    private native static String S7();
    private native static String S8();
    private native static String S9();
    /**
     * The T natives run from T0 to T12. T10, T11 and T12 sort between T1 and T2.
     */
    private native static String T0();
    private native static String T1();
    private native static String T10();
    private native static String T11();
    private native static String T12();
    private native static String T2();
    private native static String T3();
    private native static String T4();
    private native static String T5();
    private native static String T6();
    private native static String T7();
    private native static String T8();
    private native static String T9();
    /**
     * The V natives back VideoPlayer, from V0 to V23. This is the last uppercase prefix before the
     * lowercase names begin.
     */
    private native static String V0();
    private native static String V1();
    private native static String V10();
    private native static String V11();
    private native static String V12();
    private native static String V13();
    private native static String V14();
    private native static String V15();
    private native static String V16();
    private native static String V17();
    private native static String V18();
    private native static String V19();
    private native static String V2();
    private native static String V20();
    private native static String V21();
    private native static String V22();
    private native static String V23();
    private native static String V3();
    private native static String V4();
    private native static String V5();
    private native static String V6();
    private native static String V7();
    private native static String V8();
    private native static String V9();
    /**
     * Lowercase names start here because uppercase letters sort before lowercase ones, so a0
     * follows V9 even though its getter comes first. The names contain only letters and digits, so
     * JNI symbol mangling copies them unchanged. An underscore in a new name would be encoded as
     * _1 in the exported symbol.
     */
    private native static String a0();
    /**
     * The d natives back APKExpansionPolicy, from d0 to d27. Each is reached only through the
     * getter with the same index.
     */
    private native static String d0();
    private native static String d1();
    private native static String d10();
    private native static String d11();
    private native static String d12();
    private native static String d13();
    private native static String d14();
    private native static String d15();
    private native static String d16();
    private native static String d17();
    private native static String d18();
    private native static String d19();
    private native static String d2();
    private native static String d20();
    private native static String d21();
    private native static String d22();
    private native static String d23();
    private native static String d24();
    private native static String d25();
    private native static String d26();
    private native static String d27();
    private native static String d3();
    private native static String d4();
    private native static String d5();
    private native static String d6();
    private native static String d7();
    private native static String d8();
    private native static String d9();
    /**
     * The e natives back AssetsDownloader, from e0 to e35. e30 to e35 sort between e3 and e4.
     */
    private native static String e0();
    private native static String e1();
    private native static String e10();
    private native static String e11();
    private native static String e12();
    private native static String e13();
    private native static String e14();
    private native static String e15();
    private native static String e16();
    private native static String e17();
    private native static String e18();
    private native static String e19();
    private native static String e2();
    private native static String e20();
    private native static String e21();
    private native static String e22();
    private native static String e23();
    private native static String e24();
    private native static String e25();
    private native static String e26();
    private native static String e27();
    private native static String e28();
    private native static String e29();
    private native static String e3();
    private native static String e30();
    private native static String e31();
    private native static String e32();
    private native static String e33();
    private native static String e34();
    private native static String e35();
    private native static String e4();
    private native static String e5();
    private native static String e6();
    private native static String e7();
    private native static String e8();
    private native static String e9();
    /**
     * The g natives back Game, from g0 to g105. This is the longest run of declarations, so check
     * any new g entry against both this list and the getter list.
     */
    private native static String g0();
    private native static String g1();
    private native static String g10();
    /**
     * g100 to g105 follow g10 because, after the common g1 and 0, the string g10 ends first. The
     * longer names then sort before g11.
     */
    private native static String g100();
    private native static String g101();
    private native static String g102();
    private native static String g103();
    private native static String g104();
    private native static String g105();
    private native static String g11();
    private native static String g12();
    private native static String g13();
    private native static String g14();
    private native static String g15();
    private native static String g16();
    private native static String g17();
    private native static String g18();
    private native static String g19();
    private native static String g2();
    private native static String g20();
    private native static String g21();
    private native static String g22();
    private native static String g23();
    private native static String g24();
    private native static String g25();
    private native static String g26();
    private native static String g27();
    private native static String g28();
    private native static String g29();
    private native static String g3();
    private native static String g30();
    private native static String g31();
    private native static String g32();
    private native static String g33();
    private native static String g34();
    private native static String g35();
    private native static String g36();
    private native static String g37();
    private native static String g38();
    private native static String g39();
    private native static String g4();
    private native static String g40();
    private native static String g41();
    private native static String g42();
    private native static String g43();
    private native static String g44();
    private native static String g45();
    private native static String g46();
    private native static String g47();
    private native static String g48();
    private native static String g49();
    private native static String g5();
    private native static String g50();
    private native static String g51();
    private native static String g52();
    private native static String g53();
    private native static String g54();
    private native static String g55();
    private native static String g56();
    private native static String g57();
    private native static String g58();
    private native static String g59();
    private native static String g6();
    private native static String g60();
    private native static String g61();
    private native static String g62();
    private native static String g63();
    private native static String g64();
    private native static String g65();
    private native static String g66();
    private native static String g67();
    private native static String g68();
    private native static String g69();
    private native static String g7();
    private native static String g70();
    private native static String g71();
    private native static String g72();
    private native static String g73();
    private native static String g74();
    private native static String g75();
    private native static String g76();
    private native static String g77();
    private native static String g78();
    private native static String g79();
    private native static String g8();
    private native static String g80();
    private native static String g81();
    private native static String g82();
    private native static String g83();
    private native static String g84();
    private native static String g85();
    private native static String g86();
    private native static String g87();
    private native static String g88();
    private native static String g89();
    private native static String g9();
    private native static String g90();
    private native static String g91();
    private native static String g92();
    private native static String g93();
    private native static String g94();
    private native static String g95();
    private native static String g96();
    private native static String g97();
    private native static String g98();
    private native static String g99();
    /**
     * The h natives back GLCaps, from h0 to h3.
     */
    private native static String h0();
    private native static String h1();
    private native static String h2();
    private native static String h3();
    /**
     * j0 is the only j native and is called only by getILicenseResultListener0.
     */
    private native static String j0();
    /**
     * k0 is the only k native and is called only by getILicensingService0.
     */
    private native static String k0();
    /**
     * The lowercase l natives back LicenseValidator, from l0 to l13. They are separate from the
     * uppercase L natives even where the indices match, as in l0 and L0.
     */
    private native static String l0();
    private native static String l1();
    private native static String l10();
    private native static String l11();
    private native static String l12();
    private native static String l13();
    private native static String l2();
    private native static String l3();
    private native static String l4();
    private native static String l5();
    private native static String l6();
    private native static String l7();
    private native static String l8();
    /**
     * l9 is the last declaration, since 9 sorts after every other second character in the l names.
     * Adding a name that sorts later, such as a new lowercase prefix, would place it after this
     * line.
     */
    private native static String l9();
}
