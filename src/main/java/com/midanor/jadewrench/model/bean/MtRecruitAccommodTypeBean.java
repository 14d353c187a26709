/*
 * Holds the board and lodging options as a flat List of DataBean pairs of typeCode and typeName,
 * both Strings that read back null when absent.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Board and lodging choices of a job posting (mt/public/getRecruitAccommodType).
 */
public class MtRecruitAccommodTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String typeCode;
        private String typeName;

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
