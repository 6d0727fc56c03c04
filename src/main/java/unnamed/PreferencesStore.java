package unnamed;

/**
 * The stored settings: the app's language, the chosen religion and the topics' visibility flags.
 */
public interface PreferencesStore {
    String getLanguage();

    void setLanguage(String id);

    int getReligionId();

    boolean getSettingFlag(String setting);
}
