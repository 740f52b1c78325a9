/*
 * Holds an ad status as boxed values. enabled, level and code all start null, so a reader must
 * check for null before unboxing.
 */
package ads.model;

public class AdStatus {
    public Boolean enabled;
    public Integer level;
    public Integer code;

    public Integer getCode() {
        return this.code;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
