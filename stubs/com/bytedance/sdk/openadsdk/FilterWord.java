package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Stand-in for the Pangle SDK's FilterWord: a dislike reason, with options of its own.
 */
public interface FilterWord {

    String getId();

    String getName();

    boolean isValid();

    List<FilterWord> getOptions();

    boolean hasSecondOptions();

    void addOption(FilterWord option);

    void setIsSelected(boolean isSelected);

    boolean getIsSelected();
}
