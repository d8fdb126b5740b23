package app.selrovo.m365tools;

/*
 * This file is an excerpt of a larger generated class. It holds one slice of the
 * string resource identifier constants, covering the library entries from
 * library_cloudrail through library_ftpserver.
 */
public final class R$string {
    /**
     * Each value packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte 0x12 for every
     * string here, and a 16-bit entry index. For this line the entry is 0x0678, which is 1656. The
     * parts come from the resource build, so nothing outside this class should compute, store or
     * compare against these literal numbers.
     */
    public static final int library_cloudrail_libraryName=0x7f120678;
    public static final int library_cloudrail_libraryVersion=0x7f120679;
    public static final int library_cloudrail_libraryWebsite=0x7f12067a;
    public static final int library_cloudrail_licenseId=0x7f12067b;
    /**
     * Across this slice the entry index rises by exactly one per constant, in plain ASCII order of
     * the full name. Adding or removing any string that sorts before a name moves that name's
     * value and every later value by one.
     */
    public static final int library_colorpicker_author=0x7f12067c;
    public static final int library_colorpicker_authorWebsite=0x7f12067d;
    public static final int library_colorpicker_classPath=0x7f12067e;
    public static final int library_colorpicker_isOpenSource=0x7f12067f;
    public static final int library_colorpicker_libraryDescription=0x7f120680;
    public static final int library_colorpicker_libraryName=0x7f120681;
    public static final int library_colorpicker_libraryWebsite=0x7f120682;
    public static final int library_colorpicker_licenseId=0x7f120683;
    public static final int library_colorpicker_repositoryLink=0x7f120684;
    /**
     * The key colorpickercollection sorts after colorpicker because it is longer and shares the
     * whole shorter key. So colorpicker's group, ending at 0x7f120684, comes entirely before this
     * one.
     */
    public static final int library_colorpickercollection_author=0x7f120685;
    public static final int library_colorpickercollection_authorWebsite=0x7f120686;
    public static final int library_colorpickercollection_classPath=0x7f120687;
    public static final int library_colorpickercollection_isOpenSource=0x7f120688;
    public static final int library_colorpickercollection_libraryDescription=0x7f120689;
    public static final int library_colorpickercollection_libraryName=0x7f12068a;
    public static final int library_colorpickercollection_libraryVersion=0x7f12068b;
    public static final int library_colorpickercollection_libraryWebsite=0x7f12068c;
    public static final int library_colorpickercollection_licenseId=0x7f12068d;
    public static final int library_colorpickercollection_repositoryLink=0x7f12068e;
    /**
     * Each of the groups from here to concurrenttrees holds the same ten fields, so each spans ten
     * consecutive entries. For example, commonscompress runs 0x68f to 0x698, and commonscsv starts
     * at 0x699.
     */
    public static final int library_commonscompress_author=0x7f12068f;
    public static final int library_commonscompress_authorWebsite=0x7f120690;
    public static final int library_commonscompress_classPath=0x7f120691;
    public static final int library_commonscompress_isOpenSource=0x7f120692;
    public static final int library_commonscompress_libraryDescription=0x7f120693;
    public static final int library_commonscompress_libraryName=0x7f120694;
    public static final int library_commonscompress_libraryVersion=0x7f120695;
    public static final int library_commonscompress_libraryWebsite=0x7f120696;
    public static final int library_commonscompress_licenseId=0x7f120697;
    public static final int library_commonscompress_repositoryLink=0x7f120698;
    public static final int library_commonscsv_author=0x7f120699;
    public static final int library_commonscsv_authorWebsite=0x7f12069a;
    public static final int library_commonscsv_classPath=0x7f12069b;
    public static final int library_commonscsv_isOpenSource=0x7f12069c;
    public static final int library_commonscsv_libraryDescription=0x7f12069d;
    public static final int library_commonscsv_libraryName=0x7f12069e;
    public static final int library_commonscsv_libraryVersion=0x7f12069f;
    public static final int library_commonscsv_libraryWebsite=0x7f1206a0;
    public static final int library_commonscsv_licenseId=0x7f1206a1;
    public static final int library_commonscsv_repositoryLink=0x7f1206a2;
    public static final int library_commonsio_author=0x7f1206a3;
    public static final int library_commonsio_authorWebsite=0x7f1206a4;
    public static final int library_commonsio_classPath=0x7f1206a5;
    public static final int library_commonsio_isOpenSource=0x7f1206a6;
    public static final int library_commonsio_libraryDescription=0x7f1206a7;
    public static final int library_commonsio_libraryName=0x7f1206a8;
    public static final int library_commonsio_libraryVersion=0x7f1206a9;
    public static final int library_commonsio_libraryWebsite=0x7f1206aa;
    public static final int library_commonsio_licenseId=0x7f1206ab;
    public static final int library_commonsio_repositoryLink=0x7f1206ac;
    public static final int library_commonslang3_author=0x7f1206ad;
    public static final int library_commonslang3_authorWebsite=0x7f1206ae;
    public static final int library_commonslang3_classPath=0x7f1206af;
    public static final int library_commonslang3_isOpenSource=0x7f1206b0;
    public static final int library_commonslang3_libraryDescription=0x7f1206b1;
    public static final int library_commonslang3_libraryName=0x7f1206b2;
    public static final int library_commonslang3_libraryVersion=0x7f1206b3;
    public static final int library_commonslang3_libraryWebsite=0x7f1206b4;
    public static final int library_commonslang3_licenseId=0x7f1206b5;
    public static final int library_commonslang3_repositoryLink=0x7f1206b6;
    public static final int library_concurrenttrees_author=0x7f1206b7;
    public static final int library_concurrenttrees_authorWebsite=0x7f1206b8;
    public static final int library_concurrenttrees_classPath=0x7f1206b9;
    public static final int library_concurrenttrees_isOpenSource=0x7f1206ba;
    public static final int library_concurrenttrees_libraryDescription=0x7f1206bb;
    public static final int library_concurrenttrees_libraryName=0x7f1206bc;
    public static final int library_concurrenttrees_libraryVersion=0x7f1206bd;
    public static final int library_concurrenttrees_libraryWebsite=0x7f1206be;
    public static final int library_concurrenttrees_licenseId=0x7f1206bf;
    public static final int library_concurrenttrees_repositoryLink=0x7f1206c0;
    /**
     * This group has twelve entries, 0x6c1 to 0x6cc, because it also carries owner and year. Those
     * two fields sort between licenseId and repositoryLink, and after it, as the index order
     * shows.
     */
    public static final int library_constraint_layout_author=0x7f1206c1;
    public static final int library_constraint_layout_authorWebsite=0x7f1206c2;
    public static final int library_constraint_layout_classPath=0x7f1206c3;
    public static final int library_constraint_layout_isOpenSource=0x7f1206c4;
    public static final int library_constraint_layout_libraryDescription=0x7f1206c5;
    public static final int library_constraint_layout_libraryName=0x7f1206c6;
    public static final int library_constraint_layout_libraryVersion=0x7f1206c7;
    public static final int library_constraint_layout_libraryWebsite=0x7f1206c8;
    public static final int library_constraint_layout_licenseId=0x7f1206c9;
    public static final int library_constraint_layout_owner=0x7f1206ca;
    public static final int library_constraint_layout_repositoryLink=0x7f1206cb;
    public static final int library_constraint_layout_year=0x7f1206cc;
    /**
     * The key context_menu_android sorts after constraint_layout because 't' follows 's' at the
     * sixth character, not because of the underscores.
     */
    public static final int library_context_menu_android_author=0x7f1206cd;
    public static final int library_context_menu_android_authorWebsite=0x7f1206ce;
    public static final int library_context_menu_android_classPath=0x7f1206cf;
    public static final int library_context_menu_android_isOpenSource=0x7f1206d0;
    public static final int library_context_menu_android_libraryDescription=0x7f1206d1;
    public static final int library_context_menu_android_libraryName=0x7f1206d2;
    public static final int library_context_menu_android_libraryVersion=0x7f1206d3;
    public static final int library_context_menu_android_libraryWebsite=0x7f1206d4;
    public static final int library_context_menu_android_licenseId=0x7f1206d5;
    public static final int library_context_menu_android_repositoryLink=0x7f1206d6;
    public static final int library_customactivityoncrash_author=0x7f1206d7;
    public static final int library_customactivityoncrash_authorWebsite=0x7f1206d8;
    public static final int library_customactivityoncrash_classPath=0x7f1206d9;
    public static final int library_customactivityoncrash_isOpenSource=0x7f1206da;
    public static final int library_customactivityoncrash_libraryDescription=0x7f1206db;
    public static final int library_customactivityoncrash_libraryName=0x7f1206dc;
    public static final int library_customactivityoncrash_libraryVersion=0x7f1206dd;
    public static final int library_customactivityoncrash_libraryWebsite=0x7f1206de;
    public static final int library_customactivityoncrash_licenseId=0x7f1206df;
    public static final int library_customactivityoncrash_repositoryLink=0x7f1206e0;
    public static final int library_customtabshelper_author=0x7f1206e1;
    public static final int library_customtabshelper_authorWebsite=0x7f1206e2;
    public static final int library_customtabshelper_classPath=0x7f1206e3;
    public static final int library_customtabshelper_isOpenSource=0x7f1206e4;
    public static final int library_customtabshelper_libraryDescription=0x7f1206e5;
    public static final int library_customtabshelper_libraryName=0x7f1206e6;
    public static final int library_customtabshelper_libraryVersion=0x7f1206e7;
    public static final int library_customtabshelper_libraryWebsite=0x7f1206e8;
    public static final int library_customtabshelper_licenseId=0x7f1206e9;
    public static final int library_customtabshelper_repositoryLink=0x7f1206ea;
    /**
     * This group has no libraryVersion entry: libraryName is 0x6f0 and libraryWebsite is 0x6f1,
     * with nothing between them. Code that looks up a version string by building the name from the
     * key will find no resource for this key.
     */
    public static final int library_dav4jvm_author=0x7f1206eb;
    public static final int library_dav4jvm_authorWebsite=0x7f1206ec;
    public static final int library_dav4jvm_classPath=0x7f1206ed;
    public static final int library_dav4jvm_isOpenSource=0x7f1206ee;
    public static final int library_dav4jvm_libraryDescription=0x7f1206ef;
    public static final int library_dav4jvm_libraryName=0x7f1206f0;
    public static final int library_dav4jvm_libraryWebsite=0x7f1206f1;
    public static final int library_dav4jvm_licenseId=0x7f1206f2;
    public static final int library_dav4jvm_repositoryLink=0x7f1206f3;
    public static final int library_dbflow_author=0x7f1206f4;
    public static final int library_dbflow_authorWebsite=0x7f1206f5;
    public static final int library_dbflow_classPath=0x7f1206f6;
    public static final int library_dbflow_isOpenSource=0x7f1206f7;
    public static final int library_dbflow_libraryDescription=0x7f1206f8;
    public static final int library_dbflow_libraryName=0x7f1206f9;
    public static final int library_dbflow_libraryVersion=0x7f1206fa;
    public static final int library_dbflow_libraryWebsite=0x7f1206fb;
    public static final int library_dbflow_licenseId=0x7f1206fc;
    public static final int library_dbflow_repositoryLink=0x7f1206fd;
    /**
     * This group has no authorWebsite entry, since author at 0x6fe is directly followed by
     * classPath at 0x6ff. It does carry owner and year.
     */
    public static final int library_ddplist_author=0x7f1206fe;
    public static final int library_ddplist_classPath=0x7f1206ff;
    public static final int library_ddplist_isOpenSource=0x7f120700;
    public static final int library_ddplist_libraryDescription=0x7f120701;
    public static final int library_ddplist_libraryName=0x7f120702;
    public static final int library_ddplist_libraryVersion=0x7f120703;
    public static final int library_ddplist_libraryWebsite=0x7f120704;
    public static final int library_ddplist_licenseId=0x7f120705;
    public static final int library_ddplist_owner=0x7f120706;
    public static final int library_ddplist_repositoryLink=0x7f120707;
    public static final int library_ddplist_year=0x7f120708;
    /**
     * This group holds the full field set including owner and year: twelve entries, 0x709 to
     * 0x714.
     */
    public static final int library_design_author=0x7f120709;
    public static final int library_design_authorWebsite=0x7f12070a;
    public static final int library_design_classPath=0x7f12070b;
    public static final int library_design_isOpenSource=0x7f12070c;
    public static final int library_design_libraryDescription=0x7f12070d;
    public static final int library_design_libraryName=0x7f12070e;
    public static final int library_design_libraryVersion=0x7f12070f;
    public static final int library_design_libraryWebsite=0x7f120710;
    public static final int library_design_licenseId=0x7f120711;
    public static final int library_design_owner=0x7f120712;
    public static final int library_design_repositoryLink=0x7f120713;
    public static final int library_design_year=0x7f120714;
    public static final int library_discreteseekbar_author=0x7f120715;
    public static final int library_discreteseekbar_authorWebsite=0x7f120716;
    public static final int library_discreteseekbar_classPath=0x7f120717;
    public static final int library_discreteseekbar_isOpenSource=0x7f120718;
    public static final int library_discreteseekbar_libraryDescription=0x7f120719;
    public static final int library_discreteseekbar_libraryName=0x7f12071a;
    public static final int library_discreteseekbar_libraryVersion=0x7f12071b;
    public static final int library_discreteseekbar_libraryWebsite=0x7f12071c;
    public static final int library_discreteseekbar_licenseId=0x7f12071d;
    public static final int library_discreteseekbar_repositoryLink=0x7f12071e;
    public static final int library_dynamicrecyclerview_author=0x7f12071f;
    public static final int library_dynamicrecyclerview_authorWebsite=0x7f120720;
    public static final int library_dynamicrecyclerview_classPath=0x7f120721;
    public static final int library_dynamicrecyclerview_isOpenSource=0x7f120722;
    public static final int library_dynamicrecyclerview_libraryDescription=0x7f120723;
    public static final int library_dynamicrecyclerview_libraryName=0x7f120724;
    public static final int library_dynamicrecyclerview_libraryVersion=0x7f120725;
    public static final int library_dynamicrecyclerview_libraryWebsite=0x7f120726;
    public static final int library_dynamicrecyclerview_licenseId=0x7f120727;
    public static final int library_dynamicrecyclerview_repositoryLink=0x7f120728;
    public static final int library_earl_author=0x7f120729;
    public static final int library_earl_authorWebsite=0x7f12072a;
    public static final int library_earl_classPath=0x7f12072b;
    public static final int library_earl_isOpenSource=0x7f12072c;
    public static final int library_earl_libraryDescription=0x7f12072d;
    public static final int library_earl_libraryName=0x7f12072e;
    public static final int library_earl_libraryVersion=0x7f12072f;
    public static final int library_earl_libraryWebsite=0x7f120730;
    public static final int library_earl_licenseId=0x7f120731;
    public static final int library_earl_repositoryLink=0x7f120732;
    /**
     * The key easy_pref sorts before easyandroidanimations because '_' (0x5F) is below 'a' (0x61)
     * in ASCII. Renaming either key can therefore swap the order of the two groups and renumber
     * both.
     */
    public static final int library_easy_pref_author=0x7f120733;
    public static final int library_easy_pref_authorWebsite=0x7f120734;
    public static final int library_easy_pref_classPath=0x7f120735;
    public static final int library_easy_pref_isOpenSource=0x7f120736;
    public static final int library_easy_pref_libraryDescription=0x7f120737;
    public static final int library_easy_pref_libraryName=0x7f120738;
    public static final int library_easy_pref_libraryVersion=0x7f120739;
    public static final int library_easy_pref_libraryWebsite=0x7f12073a;
    public static final int library_easy_pref_licenseId=0x7f12073b;
    public static final int library_easy_pref_repositoryLink=0x7f12073c;
    public static final int library_easyandroidanimations_author=0x7f12073d;
    public static final int library_easyandroidanimations_authorWebsite=0x7f12073e;
    public static final int library_easyandroidanimations_classPath=0x7f12073f;
    public static final int library_easyandroidanimations_isOpenSource=0x7f120740;
    public static final int library_easyandroidanimations_libraryDescription=0x7f120741;
    public static final int library_easyandroidanimations_libraryName=0x7f120742;
    public static final int library_easyandroidanimations_libraryVersion=0x7f120743;
    public static final int library_easyandroidanimations_libraryWebsite=0x7f120744;
    public static final int library_easyandroidanimations_licenseId=0x7f120745;
    public static final int library_easyandroidanimations_repositoryLink=0x7f120746;
    public static final int library_eclipsepahoandroidservice_author=0x7f120747;
    public static final int library_eclipsepahoandroidservice_authorWebsite=0x7f120748;
    public static final int library_eclipsepahoandroidservice_classPath=0x7f120749;
    public static final int library_eclipsepahoandroidservice_isOpenSource=0x7f12074a;
    public static final int library_eclipsepahoandroidservice_libraryDescription=0x7f12074b;
    public static final int library_eclipsepahoandroidservice_libraryName=0x7f12074c;
    public static final int library_eclipsepahoandroidservice_libraryVersion=0x7f12074d;
    public static final int library_eclipsepahoandroidservice_libraryWebsite=0x7f12074e;
    public static final int library_eclipsepahoandroidservice_licenseId=0x7f12074f;
    public static final int library_eclipsepahoandroidservice_repositoryLink=0x7f120750;
    public static final int library_emoji_author=0x7f120751;
    public static final int library_emoji_authorWebsite=0x7f120752;
    public static final int library_emoji_classPath=0x7f120753;
    public static final int library_emoji_isOpenSource=0x7f120754;
    public static final int library_emoji_libraryDescription=0x7f120755;
    public static final int library_emoji_libraryName=0x7f120756;
    public static final int library_emoji_libraryVersion=0x7f120757;
    public static final int library_emoji_libraryWebsite=0x7f120758;
    public static final int library_emoji_licenseId=0x7f120759;
    public static final int library_emoji_repositoryLink=0x7f12075a;
    /**
     * This group has no authorWebsite entry, since author at 0x75b is followed directly by
     * classPath at 0x75c. It does carry owner and year, making eleven entries, 0x75b to 0x765.
     */
    public static final int library_encryption_author=0x7f12075b;
    public static final int library_encryption_classPath=0x7f12075c;
    public static final int library_encryption_isOpenSource=0x7f12075d;
    public static final int library_encryption_libraryDescription=0x7f12075e;
    public static final int library_encryption_libraryName=0x7f12075f;
    public static final int library_encryption_libraryVersion=0x7f120760;
    public static final int library_encryption_libraryWebsite=0x7f120761;
    public static final int library_encryption_licenseId=0x7f120762;
    public static final int library_encryption_owner=0x7f120763;
    public static final int library_encryption_repositoryLink=0x7f120764;
    public static final int library_encryption_year=0x7f120765;
    /**
     * This group has no authorWebsite entry and no owner or year, so it spans nine entries, 0x766
     * to 0x76e.
     */
    public static final int library_epoxy_author=0x7f120766;
    public static final int library_epoxy_classPath=0x7f120767;
    public static final int library_epoxy_isOpenSource=0x7f120768;
    public static final int library_epoxy_libraryDescription=0x7f120769;
    public static final int library_epoxy_libraryName=0x7f12076a;
    public static final int library_epoxy_libraryVersion=0x7f12076b;
    public static final int library_epoxy_libraryWebsite=0x7f12076c;
    public static final int library_epoxy_licenseId=0x7f12076d;
    public static final int library_epoxy_repositoryLink=0x7f12076e;
    public static final int library_exomedia_author=0x7f12076f;
    public static final int library_exomedia_authorWebsite=0x7f120770;
    public static final int library_exomedia_classPath=0x7f120771;
    public static final int library_exomedia_isOpenSource=0x7f120772;
    public static final int library_exomedia_libraryDescription=0x7f120773;
    public static final int library_exomedia_libraryName=0x7f120774;
    public static final int library_exomedia_libraryVersion=0x7f120775;
    public static final int library_exomedia_libraryWebsite=0x7f120776;
    public static final int library_exomedia_licenseId=0x7f120777;
    public static final int library_exomedia_repositoryLink=0x7f120778;
    public static final int library_exoplayer_author=0x7f120779;
    public static final int library_exoplayer_authorWebsite=0x7f12077a;
    public static final int library_exoplayer_classPath=0x7f12077b;
    public static final int library_exoplayer_isOpenSource=0x7f12077c;
    public static final int library_exoplayer_libraryDescription=0x7f12077d;
    public static final int library_exoplayer_libraryName=0x7f12077e;
    public static final int library_exoplayer_libraryVersion=0x7f12077f;
    public static final int library_exoplayer_libraryWebsite=0x7f120780;
    public static final int library_exoplayer_licenseId=0x7f120781;
    public static final int library_exoplayer_repositoryLink=0x7f120782;
    public static final int library_fakeit_author=0x7f120783;
    public static final int library_fakeit_authorWebsite=0x7f120784;
    public static final int library_fakeit_classPath=0x7f120785;
    public static final int library_fakeit_isOpenSource=0x7f120786;
    public static final int library_fakeit_libraryDescription=0x7f120787;
    public static final int library_fakeit_libraryName=0x7f120788;
    public static final int library_fakeit_libraryVersion=0x7f120789;
    public static final int library_fakeit_libraryWebsite=0x7f12078a;
    public static final int library_fakeit_licenseId=0x7f12078b;
    public static final int library_fakeit_repositoryLink=0x7f12078c;
    /**
     * This group has no classPath entry, since authorWebsite at 0x78e is followed directly by
     * isOpenSource at 0x78f. It does carry owner and year.
     */
    public static final int library_fastadapter_author=0x7f12078d;
    public static final int library_fastadapter_authorWebsite=0x7f12078e;
    public static final int library_fastadapter_isOpenSource=0x7f12078f;
    public static final int library_fastadapter_libraryDescription=0x7f120790;
    public static final int library_fastadapter_libraryName=0x7f120791;
    public static final int library_fastadapter_libraryVersion=0x7f120792;
    public static final int library_fastadapter_libraryWebsite=0x7f120793;
    public static final int library_fastadapter_licenseId=0x7f120794;
    public static final int library_fastadapter_owner=0x7f120795;
    public static final int library_fastadapter_repositoryLink=0x7f120796;
    public static final int library_fastadapter_year=0x7f120797;
    public static final int library_flexboxlayout_author=0x7f120798;
    public static final int library_flexboxlayout_authorWebsite=0x7f120799;
    public static final int library_flexboxlayout_classPath=0x7f12079a;
    public static final int library_flexboxlayout_isOpenSource=0x7f12079b;
    public static final int library_flexboxlayout_libraryDescription=0x7f12079c;
    public static final int library_flexboxlayout_libraryName=0x7f12079d;
    public static final int library_flexboxlayout_libraryVersion=0x7f12079e;
    public static final int library_flexboxlayout_libraryWebsite=0x7f12079f;
    public static final int library_flexboxlayout_licenseId=0x7f1207a0;
    public static final int library_flexboxlayout_repositoryLink=0x7f1207a1;
    public static final int library_floatingsearchview_author=0x7f1207a2;
    public static final int library_floatingsearchview_authorWebsite=0x7f1207a3;
    public static final int library_floatingsearchview_classPath=0x7f1207a4;
    public static final int library_floatingsearchview_isOpenSource=0x7f1207a5;
    public static final int library_floatingsearchview_libraryDescription=0x7f1207a6;
    public static final int library_floatingsearchview_libraryName=0x7f1207a7;
    public static final int library_floatingsearchview_libraryVersion=0x7f1207a8;
    public static final int library_floatingsearchview_libraryWebsite=0x7f1207a9;
    public static final int library_floatingsearchview_licenseId=0x7f1207aa;
    public static final int library_floatingsearchview_repositoryLink=0x7f1207ab;
    /**
     * Resource names are case-sensitive, so this key must be used with its capital A and O exactly
     * as written. The uppercase letters do not affect where the group sorts: the key is placed by
     * 'o' against 'l' and 't' at the second character. The group has no authorWebsite entry.
     */
    public static final int library_foursquareAndroidOauth_author=0x7f1207ac;
    public static final int library_foursquareAndroidOauth_classPath=0x7f1207ad;
    public static final int library_foursquareAndroidOauth_isOpenSource=0x7f1207ae;
    public static final int library_foursquareAndroidOauth_libraryDescription=0x7f1207af;
    public static final int library_foursquareAndroidOauth_libraryName=0x7f1207b0;
    public static final int library_foursquareAndroidOauth_libraryVersion=0x7f1207b1;
    public static final int library_foursquareAndroidOauth_libraryWebsite=0x7f1207b2;
    public static final int library_foursquareAndroidOauth_licenseId=0x7f1207b3;
    public static final int library_foursquareAndroidOauth_owner=0x7f1207b4;
    public static final int library_foursquareAndroidOauth_repositoryLink=0x7f1207b5;
    public static final int library_foursquareAndroidOauth_year=0x7f1207b6;
    public static final int library_ftpserver_author=0x7f1207b7;
    public static final int library_ftpserver_authorWebsite=0x7f1207b8;
    public static final int library_ftpserver_classPath=0x7f1207b9;
    public static final int library_ftpserver_isOpenSource=0x7f1207ba;
    public static final int library_ftpserver_libraryDescription=0x7f1207bb;
    public static final int library_ftpserver_libraryName=0x7f1207bc;
    public static final int library_ftpserver_libraryVersion=0x7f1207bd;
    /**
     * Entry 0x07be is 1982. The constants in this slice therefore cover entries 1656 through 1982,
     * which is 327 values with no gaps.
     */
    public static final int library_ftpserver_libraryWebsite=0x7f1207be;
}
