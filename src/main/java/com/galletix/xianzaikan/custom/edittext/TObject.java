package com.galletix.xianzaikan.custom.edittext;

/**
 * A highlighted object of a {@link TEditText}: its text enclosed in the rule, e.g. "#topic#".
 */
public class TObject {
    private String objectRule = "#";
    private String objectText = "";

    public String getObjectRule() {
        return objectRule;
    }

    public void setObjectRule(String objectRule) {
        this.objectRule = objectRule;
    }

    public String getObjectText() {
        return objectText;
    }

    public void setObjectText(String objectText) {
        this.objectText = objectText;
    }

    /** The object as it stands in the text, e.g. "#topic#". */
    public String getShowText() {
        return objectRule + objectText + objectRule;
    }
}
