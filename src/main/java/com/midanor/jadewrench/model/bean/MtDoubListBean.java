/*
 * Pairs a question with its answer as two mutable Strings, either of which is null until it is
 * set.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One question and its answer on a tender detail.
 */
public class MtDoubListBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
