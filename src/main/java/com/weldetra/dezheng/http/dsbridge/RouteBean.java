/*
 * Plain data holder for a path and a list of key/value parameter entries, with setters and getters
 * that store and return the same references and do no validation.
 */
package com.weldetra.dezheng.http.dsbridge;

import java.util.List;

public class RouteBean {

    /**
     * The list is null until set, and getParameter returns the stored list itself, so a caller
     * that edits it edits this bean.
     */
    private List<ParameterDTO> parameter;
    private String path;

    public List<ParameterDTO> getParameter() {
        return parameter;
    }

    public String getPath() {
        return path;
    }

    public void setParameter(List<ParameterDTO> parameter) {
        this.parameter = parameter;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * One key/value pair in the parameter list; both parts are strings and stay null until set.
     */
    public static class ParameterDTO {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
