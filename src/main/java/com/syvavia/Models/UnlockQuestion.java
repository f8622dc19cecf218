package com.syvavia.Models;

import java.io.Serializable;

/**
 * A topic being composed for a group, carried from the compose screen to its preview.
 */
public class UnlockQuestion implements Serializable {
    private final String groupId;
    private final String questionTitle;
    private final String questionDetails;
    /**
     * ThreadType type name of the topic.
     */
    private final String questionType;

    public UnlockQuestion(String groupId, String questionTitle, String questionDetails, String questionType) {
        this.groupId = groupId;
        this.questionTitle = questionTitle;
        this.questionDetails = questionDetails;
        this.questionType = questionType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionDetails() {
        return questionDetails;
    }

    public String getQuestionType() {
        return questionType;
    }
}
