/*
 * Builds a fixed, ordered list of GreetingItem entries from HelpContent.Contributor constants and
 * hands it to the greetings holder. Each entry pairs a contributor's name and collaboration text
 * with a label that is either a string resource looked up through the stored Context or a literal.
 * loadGreetings is the only method: it builds the whole list in memory, reads nothing from disk or
 * network, and passes false to both the loading and failed holders before passing the list to
 * greetings.
 */
package talsavik.enoler.es.talsavik.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v
import talsavik.enoler.es.talsavik.R
import talsavik.enoler.es.talsavik.domain.model.GreetingItem
import talsavik.enoler.es.talsavik.domain.model.HelpContent

/**
 * The Context is kept for the life of the ViewModel because every call to loadGreetings resolves
 * its labels through it with getString.
 */
class GreetingsFragmentViewModel(private val context: Context): ViewModel() {
    /**
     * Receives the complete contributor list from loadGreetings in one step, never item by item.
     */
    val greetings = v<List<GreetingItem>>()
    /**
     * loadGreetings only ever gives this false; no code in this class gives it true.
     */
    val loading = v<Boolean>()
    /**
     * loadGreetings only ever gives this false, since building the list has no failing step except
     * the two url dereferences further down.
     */
    val failed = v<Boolean>()

    /**
     * Each call builds a new 31-entry list from scratch, so calling it twice hands over two
     * separate lists with the same content. Labels are resolved at call time in the Context's
     * current locale, so a call after a locale change yields translated labels while names and
     * collaboration texts stay as the enum provides them.
     */
    fun loadGreetings() {
        // Kept local and handed over only when complete, so nothing outside this method sees a
        // half-built list.
        val greetingsList = mutableListOf<GreetingItem>()
        // Insertion order is display order: 27 entries with a language label come first, grouped
        // by language, followed by 4 entries with other roles.
        with(greetingsList) {
            // Three-argument GreetingItem form for name, label and collaboration, with no url.
            add(
                GreetingItem(
                    HelpContent.Contributor.ENOL_SIMON_SPA.personName,
                    context.getString(R.string.espanol),
                    HelpContent.Contributor.ENOL_SIMON_SPA.collaboration
                )
            )
            // One person can appear more than once under separate Contributor constants, as the
            // _SPA/_ENG, _UKR/_RUS and _ENG/_FIN suffixes show, each with its own language label.
            add(
                GreetingItem(
                    HelpContent.Contributor.ENOL_SIMON_ENG.personName,
                    context.getString(R.string.ingles),
                    HelpContent.Contributor.ENOL_SIMON_ENG.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.YEVGENIYA_CHUMAK.personName,
                    context.getString(R.string.ingles),
                    HelpContent.Contributor.YEVGENIYA_CHUMAK.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.PAULI_NORDMAN_ENG.personName,
                    context.getString(R.string.ingles),
                    HelpContent.Contributor.PAULI_NORDMAN_ENG.collaboration
                )
            )
            // The same resource can label several entries, so R.string.ucraniano, R.string.aleman,
            // R.string.frances and others are fetched once per entry rather than shared.
            add(
                GreetingItem(
                    HelpContent.Contributor.OLENA_PAZUKHA_UKR.personName,
                    context.getString(R.string.ucraniano),
                    HelpContent.Contributor.OLENA_PAZUKHA_UKR.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.MIRKA_LUTSIV_UKR.personName,
                    context.getString(R.string.ucraniano),
                    HelpContent.Contributor.MIRKA_LUTSIV_UKR.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.OLENA_PAZUKHA_RUS.personName,
                    context.getString(R.string.ruso),
                    HelpContent.Contributor.OLENA_PAZUKHA_RUS.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.MIRKA_LUTSIV_RUS.personName,
                    context.getString(R.string.ruso),
                    HelpContent.Contributor.MIRKA_LUTSIV_RUS.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.PAULI_NORDMAN_FIN.personName,
                    context.getString(R.string.finlandes),
                    HelpContent.Contributor.PAULI_NORDMAN_FIN.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.JANIS_CHRISTODULOW.personName,
                    context.getString(R.string.aleman),
                    HelpContent.Contributor.JANIS_CHRISTODULOW.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.YANNE_UHLEKE.personName,
                    context.getString(R.string.aleman),
                    HelpContent.Contributor.YANNE_UHLEKE.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.JOHANNES_HERTLE.personName,
                    context.getString(R.string.aleman),
                    HelpContent.Contributor.JOHANNES_HERTLE.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.MARK_SARKOZI.personName,
                    context.getString(R.string.hungarian),
                    HelpContent.Contributor.MARK_SARKOZI.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.PAVOL_KUBIK.personName,
                    context.getString(R.string.eslovaco),
                    HelpContent.Contributor.PAVOL_KUBIK.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.LAURENTIU_DINU.personName,
                    context.getString(R.string.rumano),
                    HelpContent.Contributor.LAURENTIU_DINU.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.JULIEN_BONELLO.personName,
                    context.getString(R.string.frances),
                    HelpContent.Contributor.JULIEN_BONELLO.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.QUENTIN_CARRISSIMO.personName,
                    context.getString(R.string.frances),
                    HelpContent.Contributor.QUENTIN_CARRISSIMO.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.ROMAIN_RONDEL.personName,
                    context.getString(R.string.frances),
                    HelpContent.Contributor.ROMAIN_RONDEL.collaboration
                )
            )
            // This resource and the next use a language_ name prefix, unlike the older language
            // labels; both are still plain getString lookups.
            add(
                GreetingItem(
                    HelpContent.Contributor.IRISIK_LOGVINETS.personName,
                    context.getString(R.string.language_belarusian),
                    HelpContent.Contributor.IRISIK_LOGVINETS.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.DAMJAN_ILIC.personName,
                    context.getString(R.string.language_croatian),
                    HelpContent.Contributor.DAMJAN_ILIC.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.LUIZ_HOLANDA.personName,
                    context.getString(R.string.portugues),
                    HelpContent.Contributor.LUIZ_HOLANDA.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.YERASSIMOS_STAVARIS.personName,
                    context.getString(R.string.greek),
                    HelpContent.Contributor.YERASSIMOS_STAVARIS.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.SAMUEL_PAHUS.personName,
                    context.getString(R.string.danish),
                    HelpContent.Contributor.SAMUEL_PAHUS.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.SONIA_LUGOWOJ.personName,
                    context.getString(R.string.polaco),
                    HelpContent.Contributor.SONIA_LUGOWOJ.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.TUNAHAN_YENICERI.personName,
                    context.getString(R.string.turco),
                    HelpContent.Contributor.TUNAHAN_YENICERI.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.GIUSEPPE_PETROZZINO.personName,
                    context.getString(R.string.italiano),
                    HelpContent.Contributor.GIUSEPPE_PETROZZINO.collaboration
                )
            )
            add(
                GreetingItem(
                    HelpContent.Contributor.LUIS_RODRIGUES.personName,
                    context.getString(R.string.portugues),
                    HelpContent.Contributor.LUIS_RODRIGUES.collaboration
                )
            )
            // Four-argument GreetingItem form with a url. The !! requires TAIMIENPHI.url to be
            // non-null; if it is null, a NullPointerException is thrown here and the list is never
            // handed over.
            add(
                GreetingItem(
                    HelpContent.Contributor.TAIMIENPHI.personName,
                    context.getString(R.string.check_review),
                    HelpContent.Contributor.TAIMIENPHI.collaboration,
                    HelpContent.Contributor.TAIMIENPHI.url!!
                )
            )
            // The only label given as a literal rather than a resource, so it reads the same
            // whatever the Context's locale.
            add(
                GreetingItem(
                    HelpContent.Contributor.ANTONIO_RUIZ.personName,
                    "Betatester",
                    HelpContent.Contributor.ANTONIO_RUIZ.collaboration
                )
            )
            // From here the labels describe a role rather than a language.
            add(
                GreetingItem(
                    HelpContent.Contributor.JOSUA_LENGWENATH.personName,
                    context.getString(R.string.colaborador),
                    HelpContent.Contributor.JOSUA_LENGWENATH.collaboration
                )
            )
            // Same url precondition as above: GUILLERMO_LOPEZ.url must be non-null, or the
            // exception is thrown before any holder receives a value.
            add(
                GreetingItem(
                    HelpContent.Contributor.GUILLERMO_LOPEZ.personName,
                    context.getString(R.string.photography),
                    HelpContent.Contributor.GUILLERMO_LOPEZ.collaboration,
                    HelpContent.Contributor.GUILLERMO_LOPEZ.url!!
                )
            )
        }

        // Both flags are set to false before the list is given to greetings, and the three calls
        // always run together at the end of a successful build.
        loading.p(false)
        failed.p(false)
        // The same mutable list instance built above is passed on; this method keeps no reference
        // to it and makes no further changes after this line.
        greetings.p(greetingsList)
    }
}
