/*
 * Mutable holder for a title, a subtitle and an integer reward, built with all three or through
 * shorter constructors that fill in defaults.
 */
package talsavik.enoler.es.talsavik.shared.domain.models;

public final class TitledReward {
    public static final int $stable = 8;
    private int reward;
    private String subtitle;
    private String title;

    public TitledReward(String title, String subtitle, int reward) {
        this.title = title;
        this.subtitle = subtitle;
        this.reward = reward;
    }

    public final int getReward() {
        return this.reward;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Setters store whatever they receive, null included, with no check.
     */
    public final void setReward(int reward) {
        this.reward = reward;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Chains to the full constructor with a reward of 0.
     */
    public TitledReward(String title, String subtitle) {
        this(title, subtitle, 0);
    }

    /**
     * Chains through the two-argument constructor, so new TitledReward("Intro") ends with an empty
     * subtitle and reward 0.
     */
    public TitledReward(String title) {
        this(title, "");
    }
}
