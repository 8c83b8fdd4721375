/*
 * Builds the credits screen's data: a fixed, ordered list of contributor greetings is turned into
 * display list items and published through an observable holder. The constructor seeds that holder
 * with an empty list, and nothing changes until loadCredits runs. loadCredits reads each
 * contributor's collaboration and person name from the Contributor enum, resolves a localized
 * label through the platform service, converts each Greeting into a ListItem with the same
 * service, and replaces the holder's value. Observers then read the published list through
 * getCreditsState.
 */
package app.viewmodel;

import app.base.BaseViewModel;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import talsavik.enoler.es.talsavik.shared.domain.models.ListItem;
import dev.icerock.moko.mvvm.livedata.MutableLiveData;
import app.sync.PlatformInfo;
import kotlin.collections.CollectionsKt;
import talsavik.enoler.es.talsavik.MR;
import talsavik.enoler.es.talsavik.shared.domain.models.Greeting;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.Contributor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * View model with no mutable state besides the published list; every call to loadCredits rebuilds
 * the whole list rather than updating it in place.
 */
public final class CreditsViewModel extends BaseViewModel {

    /**
     * Supplies localized strings both when the greetings are built and when each Greeting is
     * turned into a ListItem, so the same instance is used for both steps.
     */
    private final PlatformInfo platformRepository;

    /**
     * Holds the list the view observes; it starts empty and only loadCredits replaces it.
     */
    private final MutableLiveData<ImmutableList<ListItem>> creditsState;

    public CreditsViewModel(PlatformInfo platformRepository) {
        this.platformRepository = platformRepository;
        // Seeding with an empty persistent list means observers see zero items, not null, before
        // loadCredits has run.
        this.creditsState = new MutableLiveData(ExtensionsKt.persistentListOf());
    }

    // Builds the contributor entries and publishes them as list items.
    public final void loadCredits() {
        // The 36 entries are built eagerly in this order, and the mapping below keeps that order
        // in the published list. Most labels go through resolveString at call time, so they follow
        // the locale active when loadCredits runs. One entry uses a plain literal that is never
        // localized. Three entries pass a fourth URL argument wrapped in Objects.requireNonNull,
        // so a missing URL on those enum constants throws a NullPointerException, and no list is
        // published. Several contributors appear more than once with different labels; duplicates
        // are kept as separate items.
        Iterable greetings = ExtensionsKt.persistentListOf(new Greeting[]{
                new Greeting(Contributor.ENOL_SIMON_SPA.getCollaboration(), Contributor.ENOL_SIMON_SPA.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getEspanol())),
                new Greeting(Contributor.ENOL_SIMON_ENG.getCollaboration(), Contributor.ENOL_SIMON_ENG.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getIngles())),
                new Greeting(Contributor.ENOL_SIMON_AST.getCollaboration(), Contributor.ENOL_SIMON_AST.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getAsturian())),
                new Greeting(Contributor.YEVGENIYA_CHUMAK.getCollaboration(), Contributor.YEVGENIYA_CHUMAK.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getIngles())),
                new Greeting(Contributor.PAULI_NORDMAN_ENG.getCollaboration(), Contributor.PAULI_NORDMAN_ENG.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getIngles())),
                new Greeting(Contributor.OLENA_PAZUKHA_UKR.getCollaboration(), Contributor.OLENA_PAZUKHA_UKR.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getUcraniano())),
                new Greeting(Contributor.MIRKA_LUTSIV_UKR.getCollaboration(), Contributor.MIRKA_LUTSIV_UKR.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getUcraniano())),
                new Greeting(Contributor.MIRKA_LUTSIV_RUS.getCollaboration(), Contributor.MIRKA_LUTSIV_RUS.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getRuso())),
                new Greeting(Contributor.PAULI_NORDMAN_FIN.getCollaboration(), Contributor.PAULI_NORDMAN_FIN.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getFinlandes())),
                new Greeting(Contributor.JANIS_CHRISTODULOW.getCollaboration(), Contributor.JANIS_CHRISTODULOW.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getAleman())),
                new Greeting(Contributor.YANNE_UHLEKE.getCollaboration(), Contributor.YANNE_UHLEKE.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getAleman())),
                new Greeting(Contributor.JOHANNES_HERTLE.getCollaboration(), Contributor.JOHANNES_HERTLE.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getAleman())),
                new Greeting(Contributor.MARK_SARKOZI.getCollaboration(), Contributor.MARK_SARKOZI.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getHungarian())),
                new Greeting(Contributor.PAVOL_KUBIK.getCollaboration(), Contributor.PAVOL_KUBIK.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getEslovaco())),
                new Greeting(Contributor.LAURENTIU_DINU.getCollaboration(), Contributor.LAURENTIU_DINU.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getRumano())),
                new Greeting(Contributor.JULIEN_BONELLO.getCollaboration(), Contributor.JULIEN_BONELLO.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getFrances())),
                new Greeting(Contributor.QUENTIN_CARRISSIMO.getCollaboration(), Contributor.QUENTIN_CARRISSIMO.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getFrances())),
                new Greeting(Contributor.YANN_SCORDIA.getCollaboration(), Contributor.YANN_SCORDIA.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getFrances())),
                new Greeting(Contributor.ROMAIN_RONDEL.getCollaboration(), Contributor.ROMAIN_RONDEL.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getFrances())),
                new Greeting(Contributor.IRISIK_LOGVINETS.getCollaboration(), Contributor.IRISIK_LOGVINETS.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getLanguage_belarusian())),
                new Greeting(Contributor.DAMJAN_ILIC.getCollaboration(), Contributor.DAMJAN_ILIC.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getLanguage_croatian())),
                new Greeting(Contributor.LUIZ_HOLANDA.getCollaboration(), Contributor.LUIZ_HOLANDA.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getPortugues())),
                new Greeting(Contributor.YERASSIMOS_STAVARIS.getCollaboration(), Contributor.YERASSIMOS_STAVARIS.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getGreek())),
                new Greeting(Contributor.NIKOS_DOULOS.getCollaboration(), Contributor.NIKOS_DOULOS.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getGreek())),
                new Greeting(Contributor.SAMUEL_PAHUS.getCollaboration(), Contributor.SAMUEL_PAHUS.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getDanish())),
                new Greeting(Contributor.SONIA_LUGOWOJ.getCollaboration(), Contributor.SONIA_LUGOWOJ.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getPolaco())),
                new Greeting(Contributor.JOANNA_BAKULA.getCollaboration(), Contributor.JOANNA_BAKULA.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getPolaco())),
                new Greeting(Contributor.ROBYN_MEYER.getCollaboration(), Contributor.ROBYN_MEYER.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getGeorgian())),
                new Greeting(Contributor.TUNAHAN_YENICERI.getCollaboration(), Contributor.TUNAHAN_YENICERI.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getTurco())),
                new Greeting(Contributor.GIUSEPPE_PETROZZINO.getCollaboration(), Contributor.GIUSEPPE_PETROZZINO.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getItaliano())),
                new Greeting(Contributor.LUIS_RODRIGUES.getCollaboration(), Contributor.LUIS_RODRIGUES.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getPortugues())),
                new Greeting(Contributor.MY_GPS_TOOLS.getCollaboration(), Contributor.MY_GPS_TOOLS.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getCheck_review()), Objects.requireNonNull(Contributor.MY_GPS_TOOLS.getUrl())),
                new Greeting(Contributor.TAIMIENPHI.getCollaboration(), Contributor.TAIMIENPHI.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getCheck_review()), Objects.requireNonNull(Contributor.TAIMIENPHI.getUrl())),
                new Greeting(Contributor.ANTONIO_RUIZ.getCollaboration(), Contributor.ANTONIO_RUIZ.getPersonName(), "Betatester"),
                new Greeting(Contributor.JOSUA_LENGWENATH.getCollaboration(), Contributor.JOSUA_LENGWENATH.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getColaborador())),
                new Greeting(Contributor.GUILLERMO_LOPEZ.getCollaboration(), Contributor.GUILLERMO_LOPEZ.getPersonName(), this.platformRepository.resolveString(MR.strings.INSTANCE.getPhotography()), Objects.requireNonNull(Contributor.GUILLERMO_LOPEZ.getUrl()))
        });
        // Local alias for the holder; the value is only set after the full list has been
        // converted, so observers never see a partly built list.
        MutableLiveData stateHolder = this.creditsState;
        // Re-types the raw Iterable from persistentListOf so the loop can work with Greeting
        // elements directly.
        Iterable<Greeting> iterable = greetings;
        // collectionSizeOrDefault returns the real size when the argument is a Collection and 10
        // otherwise. The persistent list is a Collection, so the capacity here is 36 and the list
        // does not need to grow.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Mapping is one-to-one: each Greeting yields exactly one ListItem, so the output has the
        // same count and order as the input.
        for (Greeting it : iterable) {
            // The conversion gets the platform service so the Greeting can resolve anything else
            // it needs for display; the result depends on toListItem and not on this class.
            arrayList.add(it.toListItem(this.platformRepository));
        }
        // Copies the mutable ArrayList into an immutable list before publishing, so later changes
        // to the local list cannot reach observers. Setting the value replaces any earlier list;
        // calling loadCredits twice leaves 36 items, not 72.
        stateHolder.setValue(ExtensionsKt.toImmutableList(arrayList));
    }

    /**
     * Returns the same holder instance the view model updates, so a subscriber that observes it
     * receives each new list published by loadCredits.
     */
    public final MutableLiveData<ImmutableList<ListItem>> getCreditsState() {
        return creditsState;
    }
}
