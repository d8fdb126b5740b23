package app.selrovo.m365tools;

/**
 * Each constant is the int id of a string resource, not the text itself. Read the text with
 * Resources.getString(id). The fields are static final ints with constant initialisers, so Java
 * inlines the literal values into every class that reads them at compile time. If a value here
 * changes, classes compiled against the old value keep the old id until they are rebuilt.
 */
public final class R$string {
    /**
     * The values follow the Android packed resource id layout: package byte, type byte, then a
     * 16-bit entry index. For example, 2131887619 is 0x7F120603: package 0x7F, type 0x12, entry
     * 0x0603. Every constant in this class shares the 0x7F12 prefix, so only the low 16 bits tell
     * them apart.
     */
    public static final int library_avatar_view_author = 2131887619;
    public static final int library_avatar_view_authorWebsite = 2131887620;
    public static final int library_avatar_view_classPath = 2131887621;
    /**
     * Like the other isOpenSource constants, this names a string resource, so any yes/no flag
     * arrives as text and has to be parsed by the reader.
     */
    public static final int library_avatar_view_isOpenSource = 2131887622;
    public static final int library_avatar_view_libraryDescription = 2131887623;
    public static final int library_avatar_view_libraryName = 2131887624;
    public static final int library_avatar_view_libraryVersion = 2131887625;
    public static final int library_avatar_view_libraryWebsite = 2131887626;
    public static final int library_avatar_view_licenseId = 2131887627;
    public static final int library_avatar_view_repositoryLink = 2131887628;

    /**
     * This library has only five constants: name, version, website, licence id and repository
     * link. There is no author, authorWebsite, classPath, isOpenSource or libraryDescription
     * entry. A lookup of those fields for this library has no id to resolve. Its ids, 2131887420
     * to 2131887424, are the lowest shown and lead straight into the next block at 2131887425.
     */
    public static final int library_androidfillableloaders_libraryName = 2131887420;
    public static final int library_androidfillableloaders_libraryVersion = 2131887421;
    public static final int library_androidfillableloaders_libraryWebsite = 2131887422;
    public static final int library_androidfillableloaders_licenseId = 2131887423;
    public static final int library_androidfillableloaders_repositoryLink = 2131887424;

    /**
     * This is the common shape of a block: ten fields, so ten consecutive ids. Here they run from
     * 2131887425 (author) to 2131887434 (repositoryLink). Within a block the fields also appear in
     * sorted name order: author, authorWebsite, classPath, isOpenSource, libraryDescription,
     * libraryName, libraryVersion, libraryWebsite, licenseId, repositoryLink.
     */
    public static final int library_androidflowlayout_author = 2131887425;
    public static final int library_androidflowlayout_authorWebsite = 2131887426;
    public static final int library_androidflowlayout_classPath = 2131887427;
    public static final int library_androidflowlayout_isOpenSource = 2131887428;
    public static final int library_androidflowlayout_libraryDescription = 2131887429;
    public static final int library_androidflowlayout_libraryName = 2131887430;
    public static final int library_androidflowlayout_libraryVersion = 2131887431;
    public static final int library_androidflowlayout_libraryWebsite = 2131887432;
    public static final int library_androidflowlayout_licenseId = 2131887433;
    public static final int library_androidflowlayout_repositoryLink = 2131887434;

    public static final int library_androidholocolorpicker_author = 2131887435;
    public static final int library_androidholocolorpicker_authorWebsite = 2131887436;
    public static final int library_androidholocolorpicker_classPath = 2131887437;
    public static final int library_androidholocolorpicker_isOpenSource = 2131887438;
    public static final int library_androidholocolorpicker_libraryDescription = 2131887439;
    public static final int library_androidholocolorpicker_libraryName = 2131887440;
    public static final int library_androidholocolorpicker_libraryVersion = 2131887441;
    public static final int library_androidholocolorpicker_libraryWebsite = 2131887442;
    public static final int library_androidholocolorpicker_licenseId = 2131887443;
    public static final int library_androidholocolorpicker_repositoryLink = 2131887444;

    /**
     * The constant names are kept exactly as spelled, including the "androidin_appbillingv3"
     * segment. Code that refers to them must use this exact spelling.
     */
    public static final int library_androidin_appbillingv3_author = 2131887445;
    public static final int library_androidin_appbillingv3_authorWebsite = 2131887446;
    public static final int library_androidin_appbillingv3_classPath = 2131887447;
    public static final int library_androidin_appbillingv3_isOpenSource = 2131887448;
    public static final int library_androidin_appbillingv3_libraryDescription = 2131887449;
    public static final int library_androidin_appbillingv3_libraryName = 2131887450;
    public static final int library_androidin_appbillingv3_libraryVersion = 2131887451;
    public static final int library_androidin_appbillingv3_libraryWebsite = 2131887452;
    public static final int library_androidin_appbillingv3_licenseId = 2131887453;
    public static final int library_androidin_appbillingv3_repositoryLink = 2131887454;

    public static final int library_androidmaterialintroscreen_author = 2131887455;
    public static final int library_androidmaterialintroscreen_authorWebsite = 2131887456;
    public static final int library_androidmaterialintroscreen_classPath = 2131887457;
    public static final int library_androidmaterialintroscreen_isOpenSource = 2131887458;
    public static final int library_androidmaterialintroscreen_libraryDescription = 2131887459;
    public static final int library_androidmaterialintroscreen_libraryName = 2131887460;
    public static final int library_androidmaterialintroscreen_libraryVersion = 2131887461;
    public static final int library_androidmaterialintroscreen_libraryWebsite = 2131887462;
    public static final int library_androidmaterialintroscreen_licenseId = 2131887463;
    public static final int library_androidmaterialintroscreen_repositoryLink = 2131887464;

    public static final int library_androidroundcornerprogressbar_author = 2131887465;
    public static final int library_androidroundcornerprogressbar_authorWebsite = 2131887466;
    public static final int library_androidroundcornerprogressbar_classPath = 2131887467;
    public static final int library_androidroundcornerprogressbar_isOpenSource = 2131887468;
    public static final int library_androidroundcornerprogressbar_libraryDescription = 2131887469;
    public static final int library_androidroundcornerprogressbar_libraryName = 2131887470;
    public static final int library_androidroundcornerprogressbar_libraryVersion = 2131887471;
    public static final int library_androidroundcornerprogressbar_libraryWebsite = 2131887472;
    public static final int library_androidroundcornerprogressbar_licenseId = 2131887473;
    public static final int library_androidroundcornerprogressbar_repositoryLink = 2131887474;

    public static final int library_androidslidinguppanel_author = 2131887475;
    public static final int library_androidslidinguppanel_authorWebsite = 2131887476;
    public static final int library_androidslidinguppanel_classPath = 2131887477;
    public static final int library_androidslidinguppanel_isOpenSource = 2131887478;
    public static final int library_androidslidinguppanel_libraryDescription = 2131887479;
    public static final int library_androidslidinguppanel_libraryName = 2131887480;
    public static final int library_androidslidinguppanel_libraryVersion = 2131887481;
    public static final int library_androidslidinguppanel_libraryWebsite = 2131887482;
    public static final int library_androidslidinguppanel_licenseId = 2131887483;
    public static final int library_androidslidinguppanel_repositoryLink = 2131887484;

    public static final int library_androidstrictmodecompat_author = 2131887485;
    public static final int library_androidstrictmodecompat_authorWebsite = 2131887486;
    public static final int library_androidstrictmodecompat_classPath = 2131887487;
    public static final int library_androidstrictmodecompat_isOpenSource = 2131887488;
    public static final int library_androidstrictmodecompat_libraryDescription = 2131887489;
    public static final int library_androidstrictmodecompat_libraryName = 2131887490;
    public static final int library_androidstrictmodecompat_libraryVersion = 2131887491;
    public static final int library_androidstrictmodecompat_libraryWebsite = 2131887492;
    public static final int library_androidstrictmodecompat_licenseId = 2131887493;
    public static final int library_androidstrictmodecompat_repositoryLink = 2131887494;

    public static final int library_androidswipelayout_author = 2131887495;
    public static final int library_androidswipelayout_authorWebsite = 2131887496;
    public static final int library_androidswipelayout_classPath = 2131887497;
    public static final int library_androidswipelayout_isOpenSource = 2131887498;
    public static final int library_androidswipelayout_libraryDescription = 2131887499;
    public static final int library_androidswipelayout_libraryName = 2131887500;
    public static final int library_androidswipelayout_libraryVersion = 2131887501;
    public static final int library_androidswipelayout_libraryWebsite = 2131887502;
    public static final int library_androidswipelayout_licenseId = 2131887503;
    public static final int library_androidswipelayout_repositoryLink = 2131887504;

    public static final int library_androiduniversalimageloader_author = 2131887505;
    public static final int library_androiduniversalimageloader_authorWebsite = 2131887506;
    public static final int library_androiduniversalimageloader_classPath = 2131887507;
    public static final int library_androiduniversalimageloader_isOpenSource = 2131887508;
    public static final int library_androiduniversalimageloader_libraryDescription = 2131887509;
    public static final int library_androiduniversalimageloader_libraryName = 2131887510;
    public static final int library_androiduniversalimageloader_libraryVersion = 2131887511;
    public static final int library_androiduniversalimageloader_libraryWebsite = 2131887512;
    public static final int library_androiduniversalimageloader_licenseId = 2131887513;
    public static final int library_androiduniversalimageloader_repositoryLink = 2131887514;

    public static final int library_androidviewanimations_author = 2131887515;
    public static final int library_androidviewanimations_authorWebsite = 2131887516;
    public static final int library_androidviewanimations_classPath = 2131887517;
    public static final int library_androidviewanimations_isOpenSource = 2131887518;
    public static final int library_androidviewanimations_libraryDescription = 2131887519;
    public static final int library_androidviewanimations_libraryName = 2131887520;
    public static final int library_androidviewanimations_libraryVersion = 2131887521;
    public static final int library_androidviewanimations_libraryWebsite = 2131887522;
    public static final int library_androidviewanimations_licenseId = 2131887523;
    public static final int library_androidviewanimations_repositoryLink = 2131887524;

    public static final int library_androidviewhover_author = 2131887525;
    public static final int library_androidviewhover_authorWebsite = 2131887526;
    public static final int library_androidviewhover_classPath = 2131887527;
    public static final int library_androidviewhover_isOpenSource = 2131887528;
    public static final int library_androidviewhover_libraryDescription = 2131887529;
    public static final int library_androidviewhover_libraryName = 2131887530;
    public static final int library_androidviewhover_libraryVersion = 2131887531;
    public static final int library_androidviewhover_libraryWebsite = 2131887532;
    public static final int library_androidviewhover_licenseId = 2131887533;
    public static final int library_androidviewhover_repositoryLink = 2131887534;

    public static final int library_anko_author = 2131887535;
    public static final int library_anko_authorWebsite = 2131887536;
    public static final int library_anko_classPath = 2131887537;
    public static final int library_anko_isOpenSource = 2131887538;
    public static final int library_anko_libraryDescription = 2131887539;
    public static final int library_anko_libraryName = 2131887540;
    public static final int library_anko_libraryVersion = 2131887541;
    public static final int library_anko_libraryWebsite = 2131887542;
    public static final int library_anko_licenseId = 2131887543;
    public static final int library_anko_repositoryLink = 2131887544;

    public static final int library_apachemina_author = 2131887545;
    public static final int library_apachemina_authorWebsite = 2131887546;
    public static final int library_apachemina_classPath = 2131887547;
    public static final int library_apachemina_isOpenSource = 2131887548;
    public static final int library_apachemina_libraryDescription = 2131887549;
    public static final int library_apachemina_libraryName = 2131887550;
    public static final int library_apachemina_libraryVersion = 2131887551;
    public static final int library_apachemina_libraryWebsite = 2131887552;
    public static final int library_apachemina_licenseId = 2131887553;
    public static final int library_apachemina_repositoryLink = 2131887554;

    /**
     * This block has twelve fields instead of ten. owner sorts between licenseId and
     * repositoryLink, and year sorts last. That pushes the next block's first id to 2131887567
     * rather than 2131887565.
     */
    public static final int library_appauth_author = 2131887555;
    public static final int library_appauth_authorWebsite = 2131887556;
    public static final int library_appauth_classPath = 2131887557;
    public static final int library_appauth_isOpenSource = 2131887558;
    public static final int library_appauth_libraryDescription = 2131887559;
    public static final int library_appauth_libraryName = 2131887560;
    public static final int library_appauth_libraryVersion = 2131887561;
    public static final int library_appauth_libraryWebsite = 2131887562;
    public static final int library_appauth_licenseId = 2131887563;
    public static final int library_appauth_owner = 2131887564;
    public static final int library_appauth_repositoryLink = 2131887565;
    public static final int library_appauth_year = 2131887566;

    /**
     * This block also carries owner and year, so it spans twelve ids, 2131887567 to 2131887578.
     */
    public static final int library_appcompat_v7_author = 2131887567;
    public static final int library_appcompat_v7_authorWebsite = 2131887568;
    public static final int library_appcompat_v7_classPath = 2131887569;
    public static final int library_appcompat_v7_isOpenSource = 2131887570;
    public static final int library_appcompat_v7_libraryDescription = 2131887571;
    public static final int library_appcompat_v7_libraryName = 2131887572;
    public static final int library_appcompat_v7_libraryVersion = 2131887573;
    public static final int library_appcompat_v7_libraryWebsite = 2131887574;
    public static final int library_appcompat_v7_licenseId = 2131887575;
    public static final int library_appcompat_v7_owner = 2131887576;
    public static final int library_appcompat_v7_repositoryLink = 2131887577;
    public static final int library_appcompat_v7_year = 2131887578;

    public static final int library_appintro_author = 2131887579;
    public static final int library_appintro_authorWebsite = 2131887580;
    public static final int library_appintro_classPath = 2131887581;
    public static final int library_appintro_isOpenSource = 2131887582;
    public static final int library_appintro_libraryDescription = 2131887583;
    public static final int library_appintro_libraryName = 2131887584;
    public static final int library_appintro_libraryVersion = 2131887585;
    public static final int library_appintro_libraryWebsite = 2131887586;
    public static final int library_appintro_licenseId = 2131887587;
    public static final int library_appintro_repositoryLink = 2131887588;

    public static final int library_aspectratioimageview_author = 2131887589;
    public static final int library_aspectratioimageview_authorWebsite = 2131887590;
    public static final int library_aspectratioimageview_classPath = 2131887591;
    public static final int library_aspectratioimageview_isOpenSource = 2131887592;
    public static final int library_aspectratioimageview_libraryDescription = 2131887593;
    public static final int library_aspectratioimageview_libraryName = 2131887594;
    public static final int library_aspectratioimageview_libraryVersion = 2131887595;
    public static final int library_aspectratioimageview_libraryWebsite = 2131887596;
    public static final int library_aspectratioimageview_licenseId = 2131887597;
    public static final int library_aspectratioimageview_repositoryLink = 2131887598;

    public static final int library_assent_author = 2131887599;
    public static final int library_assent_authorWebsite = 2131887600;
    public static final int library_assent_classPath = 2131887601;
    public static final int library_assent_isOpenSource = 2131887602;
    public static final int library_assent_libraryDescription = 2131887603;
    public static final int library_assent_libraryName = 2131887604;
    public static final int library_assent_libraryVersion = 2131887605;
    public static final int library_assent_libraryWebsite = 2131887606;
    public static final int library_assent_licenseId = 2131887607;
    public static final int library_assent_repositoryLink = 2131887608;

    public static final int library_autodispose_author = 2131887609;
    public static final int library_autodispose_authorWebsite = 2131887610;
    public static final int library_autodispose_classPath = 2131887611;
    public static final int library_autodispose_isOpenSource = 2131887612;
    public static final int library_autodispose_libraryDescription = 2131887613;
    public static final int library_autodispose_libraryName = 2131887614;
    public static final int library_autodispose_libraryVersion = 2131887615;
    public static final int library_autodispose_libraryWebsite = 2131887616;
    public static final int library_autodispose_licenseId = 2131887617;
    public static final int library_autodispose_repositoryLink = 2131887618;

    /**
     * Numbering resumes here after the ten ids of the library_avatar_view block. That block is
     * declared at the top of the class but sorts just before this one.
     */
    public static final int library_betterlinkmovementmethod_author = 2131887629;
    public static final int library_betterlinkmovementmethod_authorWebsite = 2131887630;
    public static final int library_betterlinkmovementmethod_classPath = 2131887631;
    public static final int library_betterlinkmovementmethod_isOpenSource = 2131887632;
    public static final int library_betterlinkmovementmethod_libraryDescription = 2131887633;
    public static final int library_betterlinkmovementmethod_libraryName = 2131887634;
    public static final int library_betterlinkmovementmethod_libraryVersion = 2131887635;
    public static final int library_betterlinkmovementmethod_libraryWebsite = 2131887636;
    public static final int library_betterlinkmovementmethod_licenseId = 2131887637;
    public static final int library_betterlinkmovementmethod_repositoryLink = 2131887638;

    /**
     * This block has no licenseId. In its place are three licence fields, licenseContent,
     * licenseLink and licenseVersion, at 2131887647 to 2131887649. It therefore has twelve ids,
     * 2131887639 to 2131887650. Code that expects a licenseId for every library will find none
     * here.
     */
    public static final int library_bottomsheet_author = 2131887639;
    public static final int library_bottomsheet_authorWebsite = 2131887640;
    public static final int library_bottomsheet_classPath = 2131887641;
    public static final int library_bottomsheet_isOpenSource = 2131887642;
    public static final int library_bottomsheet_libraryDescription = 2131887643;
    public static final int library_bottomsheet_libraryName = 2131887644;
    public static final int library_bottomsheet_libraryVersion = 2131887645;
    public static final int library_bottomsheet_libraryWebsite = 2131887646;
    public static final int library_bottomsheet_licenseContent = 2131887647;
    public static final int library_bottomsheet_licenseLink = 2131887648;
    public static final int library_bottomsheet_licenseVersion = 2131887649;
    public static final int library_bottomsheet_repositoryLink = 2131887650;

    public static final int library_bridge_author = 2131887651;
    public static final int library_bridge_authorWebsite = 2131887652;
    public static final int library_bridge_classPath = 2131887653;
    public static final int library_bridge_isOpenSource = 2131887654;
    public static final int library_bridge_libraryDescription = 2131887655;
    public static final int library_bridge_libraryName = 2131887656;
    public static final int library_bridge_libraryVersion = 2131887657;
    public static final int library_bridge_libraryWebsite = 2131887658;
    public static final int library_bridge_licenseId = 2131887659;
    public static final int library_bridge_repositoryLink = 2131887660;

    /**
     * This is another twelve-field block with owner and year, 2131887661 to 2131887672.
     */
    public static final int library_caldroid_author = 2131887661;
    public static final int library_caldroid_authorWebsite = 2131887662;
    public static final int library_caldroid_classPath = 2131887663;
    public static final int library_caldroid_isOpenSource = 2131887664;
    public static final int library_caldroid_libraryDescription = 2131887665;
    public static final int library_caldroid_libraryName = 2131887666;
    public static final int library_caldroid_libraryVersion = 2131887667;
    public static final int library_caldroid_libraryWebsite = 2131887668;
    public static final int library_caldroid_licenseId = 2131887669;
    public static final int library_caldroid_owner = 2131887670;
    public static final int library_caldroid_repositoryLink = 2131887671;
    public static final int library_caldroid_year = 2131887672;

    /**
     * This block also carries owner and year, spanning 2131887673 to 2131887684.
     */
    public static final int library_calligraphy_author = 2131887673;
    public static final int library_calligraphy_authorWebsite = 2131887674;
    public static final int library_calligraphy_classPath = 2131887675;
    public static final int library_calligraphy_isOpenSource = 2131887676;
    public static final int library_calligraphy_libraryDescription = 2131887677;
    public static final int library_calligraphy_libraryName = 2131887678;
    public static final int library_calligraphy_libraryVersion = 2131887679;
    public static final int library_calligraphy_libraryWebsite = 2131887680;
    public static final int library_calligraphy_licenseId = 2131887681;
    public static final int library_calligraphy_owner = 2131887682;
    public static final int library_calligraphy_repositoryLink = 2131887683;
    public static final int library_calligraphy_year = 2131887684;

    /**
     * This block goes back to the plain ten fields with no owner or year, 2131887685 to
     * 2131887694.
     */
    public static final int library_cardlibrary_author = 2131887685;
    public static final int library_cardlibrary_authorWebsite = 2131887686;
    public static final int library_cardlibrary_classPath = 2131887687;
    public static final int library_cardlibrary_isOpenSource = 2131887688;
    public static final int library_cardlibrary_libraryDescription = 2131887689;
    public static final int library_cardlibrary_libraryName = 2131887690;
    public static final int library_cardlibrary_libraryVersion = 2131887691;
    public static final int library_cardlibrary_libraryWebsite = 2131887692;
    public static final int library_cardlibrary_licenseId = 2131887693;
    public static final int library_cardlibrary_repositoryLink = 2131887694;

    /**
     * This is the only name here with upper-case letters. In this ordering, "cardsuiForAndroid"
     * still sorts after "cardlibrary" because 's' follows 'l'. The block has owner and year and
     * spans 2131887695 to 2131887706.
     */
    public static final int library_cardsuiForAndroid_author = 2131887695;
    public static final int library_cardsuiForAndroid_authorWebsite = 2131887696;
    public static final int library_cardsuiForAndroid_classPath = 2131887697;
    public static final int library_cardsuiForAndroid_isOpenSource = 2131887698;
    public static final int library_cardsuiForAndroid_libraryDescription = 2131887699;
    public static final int library_cardsuiForAndroid_libraryName = 2131887700;
    public static final int library_cardsuiForAndroid_libraryVersion = 2131887701;
    public static final int library_cardsuiForAndroid_libraryWebsite = 2131887702;
    public static final int library_cardsuiForAndroid_licenseId = 2131887703;
    public static final int library_cardsuiForAndroid_owner = 2131887704;
    public static final int library_cardsuiForAndroid_repositoryLink = 2131887705;
    public static final int library_cardsuiForAndroid_year = 2131887706;

    /**
     * This block has twelve fields with owner and year, 2131887707 to 2131887718.
     */
    public static final int library_changeloglib_author = 2131887707;
    public static final int library_changeloglib_authorWebsite = 2131887708;
    public static final int library_changeloglib_classPath = 2131887709;
    public static final int library_changeloglib_isOpenSource = 2131887710;
    public static final int library_changeloglib_libraryDescription = 2131887711;
    public static final int library_changeloglib_libraryName = 2131887712;
    public static final int library_changeloglib_libraryVersion = 2131887713;
    public static final int library_changeloglib_libraryWebsite = 2131887714;
    public static final int library_changeloglib_licenseId = 2131887715;
    public static final int library_changeloglib_owner = 2131887716;
    public static final int library_changeloglib_repositoryLink = 2131887717;
    public static final int library_changeloglib_year = 2131887718;

    /**
     * This block has twelve fields with owner and year, 2131887719 to 2131887730.
     */
    public static final int library_circleindicator_author = 2131887719;
    public static final int library_circleindicator_authorWebsite = 2131887720;
    public static final int library_circleindicator_classPath = 2131887721;
    public static final int library_circleindicator_isOpenSource = 2131887722;
    public static final int library_circleindicator_libraryDescription = 2131887723;
    public static final int library_circleindicator_libraryName = 2131887724;
    public static final int library_circleindicator_libraryVersion = 2131887725;
    public static final int library_circleindicator_libraryWebsite = 2131887726;
    public static final int library_circleindicator_licenseId = 2131887727;
    public static final int library_circleindicator_owner = 2131887728;
    public static final int library_circleindicator_repositoryLink = 2131887729;
    public static final int library_circleindicator_year = 2131887730;

    /**
     * The ids continue consecutively from the previous block: author here is 2131887731, one past
     * circleindicator_year at 2131887730.
     */
    public static final int library_cloudrail_author = 2131887731;
    public static final int library_cloudrail_authorWebsite = 2131887732;
    public static final int library_cloudrail_classPath = 2131887733;
    public static final int library_cloudrail_isOpenSource = 2131887734;
    public static final int library_cloudrail_libraryDescription = 2131887735;
}
