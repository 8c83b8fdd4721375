package talsavik.enoler.es.talsavik

/**
 * Single access point for the image resources listed below. As a Kotlin object it is built once by
 * JVM class initialization, which is thread-safe, so concurrent first reads still share one
 * instance. Nothing here can be reset or rebuilt while the process runs.
 */
public object MR {
    /**
     * Every member is a val set when this object is first touched, so all entries are constructed
     * together on first use, not one by one. The constructor only receives an Int id, and no
     * pixels are loaded in this object. A missing drawable is a compile error on the R.drawable
     * reference, never a null at runtime. Two members with the same name will not compile. Two
     * members pointing at one drawable would compile, because nothing here checks for that. Each
     * property name matches its R.drawable name exactly, so renaming one side without the other
     * breaks the build. Callers in shared code depend on the property name.
     */
    public object images : dev.icerock.moko.resources.ResourceContainer<dev.icerock.moko.resources.ImageResource> {
        /**
         * The Int passed in is an Android resource id assigned at build time. Ids can differ
         * between builds, so anything stored or sent elsewhere should use the property name, not
         * this number.
         */
        public val ad: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ad)

        public val add_pic: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.add_pic)

        public val ae: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ae)

        public val af: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.af)

        public val ag: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ag)

        public val al: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.al)

        public val am: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.am)

        public val ao: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ao)

        public val ar: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ar)

        public val ast: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ast)

        public val at: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.at)

        public val au: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.au)

        /**
         * Android resource names allow only lowercase letters, digits and underscores. An
         * underscore is the only separator a name like this can use. A dash or an uppercase letter
         * would make the drawable, and so this line, fail to build.
         */
        public val au_cx: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.au_cx)

        public val au_nf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.au_nf)

        public val az: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.az)

        public val ba: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ba)

        public val bb: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bb)

        public val bd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bd)

        public val be: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.be)

        /**
         * Same pattern as every other entry: a wrapper around one drawable id. Nothing in this
         * object ties it to any build type, flag or user state.
         */
        public val betatester: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.betatester)

        public val bf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bf)

        public val bg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bg)

        public val bh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bh)

        public val bi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bi)

        public val bj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bj)

        public val bn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bn)

        public val bo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bo)

        public val br: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.br)

        public val bs: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bs)

        public val bt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bt)

        public val bw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bw)

        /**
         * `by` is only a soft keyword in Kotlin, so it works as a property name without backticks.
         * It still reads oddly next to delegation syntax, so check call sites carefully when
         * searching for it.
         */
        public val by: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.by)

        public val bz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.bz)

        public val ca: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ca)

        public val cd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cd)

        public val cf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cf)

        public val cg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cg)

        public val ch: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ch)

        /**
         * The checked and disabled looks are two separate drawables. Nothing here tints or derives
         * one from the other, so changing the look of one state means editing both files.
         */
        public val check: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.check)

        /**
         * Must stay paired with `check` above. If it is removed, any caller that switches between
         * the two by state loses its disabled image at compile time.
         */
        public val check_disabled: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.check_disabled)

        public val ci: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ci)

        public val cl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cl)

        public val cm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cm)

        public val cn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cn)

        /**
         * Entries that share a prefix, such as `cn`, `cn_hk` and `cn_mo`, are independent
         * drawables. The shared prefix creates no fallback or inheritance between them.
         */
        public val cn_hk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cn_hk)

        public val cn_mo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cn_mo)

        public val co: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.co)

        public val codebar: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.codebar)

        public val corazon: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.corazon)

        /**
         * `in` is a hard Kotlin keyword, so a member with that bare name would need backticks at
         * every use. The drawable and this property keep the same prefixed name, so both must
         * change together.
         */
        public val country_in: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.country_in)

        /**
         * `is` is also a hard Kotlin keyword. The same rule applies as for the entry above.
         */
        public val country_is: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.country_is)

        public val cr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cr)

        public val cu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cu)

        public val cv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cv)

        public val cy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cy)

        public val cz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.cz)

        public val de: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.de)

        public val dialog_friends: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dialog_friends)

        public val dialog_shop: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dialog_shop)

        public val dj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dj)

        public val dk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dk)

        /**
         * Same prefix rule as the other underscore entries. `dk` and `dk_fo` are separate
         * drawables with no link between them.
         */
        public val dk_fo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dk_fo)

        public val dm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dm)

        public val dom: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dom)

        public val dz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.dz)

        public val ec: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ec)

        public val ee: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ee)

        public val eg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.eg)

        public val eh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.eh)

        public val er: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.er)

        public val es: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.es)

        public val estrella: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.estrella)

        public val et: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.et)

        public val eur: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.eur)

        public val fi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fi)

        public val fj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fj)

        public val fm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fm)

        public val fr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr)

        public val fr_gf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_gf)

        public val fr_gp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_gp)

        public val fr_nc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_nc)

        public val fr_pf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_pf)

        public val fr_pm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_pm)

        public val fr_wf: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_wf)

        public val fr_yt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.fr_yt)

        /**
         * Entries appear in character-code order, not dictionary order. For example, `fr_yt` comes
         * before `freepik` because '_' (0x5F) sorts below 'e' (0x65). In the same way, `gb_vg`
         * comes before `gd`. A new entry placed by that rule keeps the list searchable.
         */
        public val freepik: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.freepik)

        public val ga: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ga)

        public val gb_ai: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_ai)

        public val gb_bm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_bm)

        public val gb_fk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_fk)

        public val gb_gg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_gg)

        public val gb_gi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_gi)

        public val gb_gs: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_gs)

        public val gb_im: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_im)

        public val gb_io: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_io)

        public val gb_je: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_je)

        public val gb_ky: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_ky)

        public val gb_ms: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_ms)

        public val gb_pn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_pn)

        public val gb_sh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_sh)

        public val gb_tc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_tc)

        public val gb_vg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gb_vg)

        public val gd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gd)

        public val ge: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ge)

        public val gh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gh)

        public val github: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.github)

        public val gl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gl)

        public val gm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gm)

        public val gn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gn)

        public val gq: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gq)

        public val gr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gr)

        public val gt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gt)

        public val gw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gw)

        public val gy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.gy)

        /**
         * A plain image wrapper like the others. Nothing here records its size or aspect ratio.
         */
        public val header: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.header)

        /**
         * Like `check`, the enabled and disabled states are separate files that have to be edited
         * together.
         */
        public val heart: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.heart)

        /**
         * Pairs with `heart`. Removing either one breaks callers that pick between the two.
         */
        public val heart_disabled: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.heart_disabled)

        public val hn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.hn)

        public val hr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.hr)

        public val ht: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ht)

        public val hu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.hu)

        /**
         * A resource name has to be a valid Java identifier, so it cannot start with a digit. The
         * `ic_` prefix is what lets this name start with a number, and dropping it would break the
         * R field.
         */
        public val ic_2023: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_2023)

        public val ic_account_clock: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_clock)

        public val ic_account_lock: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_lock)

        public val ic_account_multiple_minus: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_multiple_minus)

        public val ic_account_plus: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_account_plus)

        /**
         * Long names are kept exactly as the drawable file names. Shortening only the property
         * would no longer match R.drawable.
         */
        public val ic_action_navigation_arrow_back: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_action_navigation_arrow_back)

        public val ic_action_navigation_close: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_action_navigation_close)

        public val ic_airplane_coin: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_airplane_coin)

        public val ic_airplane_coin_blue: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_airplane_coin_blue)

        public val ic_area: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_area)

        public val ic_attach_money: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_attach_money)

        public val ic_autorenew: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_autorenew)

        public val ic_calendar: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_calendar)

        public val ic_capital: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_capital)

        public val ic_cash: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_cash)

        public val ic_city: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_city)

        public val ic_close_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_close_white)

        public val ic_cross: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_cross)

        public val ic_currency: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_currency)

        public val ic_dev: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_dev)

        public val ic_done: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_done)

        public val ic_done_grey: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_done_grey)

        public val ic_earth: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_earth)

        public val ic_edit: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_edit)

        public val ic_email: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_email)

        public val ic_equalizer: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_equalizer)

        public val ic_expand_less: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_expand_less)

        public val ic_expand_more: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_expand_more)

        public val ic_explore: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_explore)

        public val ic_facebook: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_facebook)

        public val ic_facebook_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_facebook_white)

        public val ic_filter: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_filter)

        public val ic_google_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_google_white)

        public val ic_image_search: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_image_search)

        public val ic_info: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_info)

        public val ic_instagram: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_instagram)

        /**
         * R.drawable only lists drawable resources. If this file moves to another resource type,
         * such as mipmap, this field disappears and the line stops compiling.
         */
        public val ic_launcher_legacy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_launcher_legacy)

        public val ic_legacy_christmas: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_legacy_christmas)

        public val ic_list_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_list_white)

        public val ic_location_city: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_location_city)

        public val ic_login: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_login)

        public val ic_logout: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_logout)

        public val ic_map_check: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_map_check)

        public val ic_map_white: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_map_white)

        public val ic_notification: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_notification)

        public val ic_open_in_new: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_open_in_new)

        public val ic_passport: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_passport)

        public val ic_people: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_people)

        public val ic_phone: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_phone)

        public val ic_review: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_review)

        public val ic_search: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_search)

        public val ic_search_grey: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_search_grey)

        public val ic_settings_dark: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_settings_dark)

        public val ic_star_box: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_star_box)

        public val ic_store: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_store)

        public val ic_suggestion: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_suggestion)

        public val ic_swap: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_swap)

        public val ic_trash: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_trash)

        public val ic_user: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_user)

        public val ic_wikipedia: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ic_wikipedia)

        /**
         * `id` is neither a Kotlin nor a Java keyword, so it needs no escaping. It can still be
         * confused with the resource id itself when reading, because that id is a different value.
         */
        public val id: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.id)

        public val ie: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ie)

        public val il: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.il)

        public val iq: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.iq)

        public val ir: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ir)

        /**
         * `it` is not a keyword, so this compiles without backticks. Inside a lambda, a bare `it`
         * refers to the lambda parameter, so within something like with(MR.images) this entry has
         * to be written as images.it.
         */
        public val it: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.it)

        public val jm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.jm)

        public val jo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.jo)

        public val jp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.jp)

        public val ke: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ke)

        public val kg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kg)

        public val kh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kh)

        public val ki: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ki)

        public val km: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.km)

        public val kn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kn)

        public val kp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kp)

        public val kr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kr)

        public val ks: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ks)

        public val kw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kw)

        public val kz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.kz)

        public val la: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.la)

        public val lb: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lb)

        public val lc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lc)

        public val li: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.li)

        public val lk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lk)

        public val lr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lr)

        public val ls: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ls)

        public val lt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lt)

        public val lu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lu)

        public val lv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.lv)

        public val ly: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ly)

        public val ma: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ma)

        /**
         * The `map_` and `marker_` prefixes, like `stats_` further down, are the only grouping.
         * This object treats every entry the same and has no nested containers per group.
         */
        public val map_airport: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_airport)

        public val map_currency: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_currency)

        public val map_driven: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_driven)

        public val map_football_stadium: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_football_stadium)

        public val map_sea_ocean: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_sea_ocean)

        public val map_unesco: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.map_unesco)

        public val marker_boat: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_boat)

        public val marker_car: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_car)

        public val marker_coin: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_coin)

        public val marker_football: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_football)

        public val marker_monument: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_monument)

        public val marker_plane: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_plane)

        public val marker_red: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.marker_red)

        public val mc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mc)

        public val md: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.md)

        public val me: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.me)

        public val mg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mg)

        public val mh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mh)

        public val mk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mk)

        public val ml: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ml)

        public val mm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mm)

        public val mn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mn)

        public val mr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mr)

        public val mt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mt)

        public val mu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mu)

        public val mv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mv)

        public val mw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mw)

        public val mx: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mx)

        public val my: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.my)

        public val mz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.mz)

        public val na: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.na)

        public val ne: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ne)

        public val ng: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ng)

        public val ni: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ni)

        public val nl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl)

        public val nl_aw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_aw)

        public val nl_bq: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_bq)

        public val nl_cw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_cw)

        public val nl_sx: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nl_sx)

        /**
         * `no` is an ordinary identifier. Like the other short names, it is only a wrapper around
         * R.drawable.no.
         */
        public val no: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.no)

        /**
         * The name describes only the image. Nothing in this object reads or sets any ad-related
         * state.
         */
        public val no_ads: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.no_ads)

        public val np: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.np)

        public val nr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nr)

        public val nz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz)

        public val nz_ci: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz_ci)

        public val nz_ni: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz_ni)

        public val nz_tk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.nz_tk)

        public val om: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.om)

        public val pa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pa)

        public val pe: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pe)

        public val pg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pg)

        public val ph: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ph)

        /**
         * A static drawable. It does not hold any picture a user supplies while the app runs.
         */
        public val photo: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.photo)

        public val pk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pk)

        public val pl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pl)

        public val pr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pr)

        public val ps: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ps)

        public val pt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pt)

        public val pw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.pw)

        public val py: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.py)

        public val qa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.qa)

        public val re: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.re)

        /**
         * The number is only part of the file name. Nothing here ties this image to an amount, so
         * changing an amount elsewhere does not rename this resource, and renaming it changes no
         * amount.
         */
        public val reward_25_coins: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.reward_25_coins)

        public val rewarded_ad_dialog: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rewarded_ad_dialog)

        public val rg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rg)

        public val rh: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rh)

        public val ri: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ri)

        public val ro: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ro)

        public val rs: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rs)

        public val ru: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ru)

        public val rw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.rw)

        public val sa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sa)

        public val sb: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sb)

        public val sc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sc)

        public val sd: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sd)

        public val se: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.se)

        public val sg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sg)

        public val si: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.si)

        public val sk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sk)

        public val sl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sl)

        public val sm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sm)

        public val sn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sn)

        public val so: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.so)

        public val sr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sr)

        public val ss: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ss)

        public val st: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.st)

        public val star: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.star)

        /**
         * Pairs with `star`, following the same two-file rule as `check` and `heart`.
         */
        public val star_disabled: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.star_disabled)

        /**
         * The `stats_` entries are separate drawables with no ordering or grouping in this object
         * beyond name order. Adding one means adding both the file and a line here.
         */
        public val stats_cities: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_cities)

        public val stats_continents: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_continents)

        public val stats_distance: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_distance)

        public val stats_east: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_east)

        public val stats_economy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_economy)

        public val stats_favourite_cities: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_favourite_cities)

        public val stats_north: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_north)

        public val stats_south: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_south)

        public val stats_total_visa: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_total_visa)

        public val stats_visa_free: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_visa_free)

        public val stats_visa_on_arrival: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_visa_on_arrival)

        public val stats_visa_required: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_visa_required)

        public val stats_west: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_west)

        public val stats_would_like: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.stats_would_like)

        public val sv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sv)

        public val sy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sy)

        public val sz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.sz)

        public val td: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.td)

        public val tg: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tg)

        public val th: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.th)

        public val tierra: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tierra)

        public val tj: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tj)

        public val tl: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tl)

        public val tm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tm)

        public val tn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tn)

        /**
         * `to` is an infix function in the Kotlin standard library, not a keyword. A property with
         * this name does not change how `a to b` resolves, because a property is not a function.
         */
        public val to: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.to)

        public val tr: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tr)

        public val tt: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tt)

        public val tutorial: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tutorial)

        public val tv: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tv)

        public val tw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tw)

        public val tz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.tz)

        public val ua: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ua)

        public val ug: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ug)

        public val uk: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.uk)

        /**
         * `as` is a hard Kotlin keyword, which is why this entry carries a prefix. A bare `as`
         * member would need backticks everywhere it is used.
         */
        public val um_as: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_as)

        public val um_gu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_gu)

        public val um_mp: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_mp)

        public val um_vi: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.um_vi)

        public val us: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.us)

        public val uy: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.uy)

        public val uz: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.uz)

        public val va: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.va)

        public val vc: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.vc)

        public val ve: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ve)

        public val vn: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.vn)

        public val vu: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.vu)

        /**
         * Same wrapper as the other entries. The name says nothing about loading over a network,
         * and nothing here does.
         */
        public val web: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.web)

        public val ws: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ws)

        public val ye: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.ye)

        public val za: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.za)

        public val zm: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.zm)

        /**
         * Last entry in character-code order. A name that sorts after `zw` goes below this one.
         */
        public val zw: dev.icerock.moko.resources.ImageResource =
                dev.icerock.moko.resources.ImageResource(R.drawable.zw)
    }
}
