/*
 * Serializable bean that gathers four lists about the device environment: app names, named
 * property entries, file entries (each with a path, a type and content lines), and named exec
 * entries with detail lines. Every list starts out null. The setters replace a list with the
 * caller's list by reference. The append methods create an ArrayList on first use and then add
 * every element of the given list, so repeated appends accumulate. The three nested classes are
 * the serializable element types of those lists.
 */
package com.megvii.lv5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceEnvInfo implements Serializable {

    private List<String> appList;
    private List<PropertyInfo> property;
    private List<FileInfo> files;
    private List<ExecInfo> exec;


    public List<String> getAppList() {
        return appList;
    }

    /**
     * Stores the caller's list itself, so a later appendAppList call adds into that same list
     * object.
     */
    public void setAppList(List<String> appList) {
        this.appList = appList;
    }

    public List<PropertyInfo> getProperty() {
        return property;
    }

    public void setProperty(List<PropertyInfo> property) {
        this.property = property;
    }

    public List<FileInfo> getFiles() {
        return files;
    }

    public void setFiles(List<FileInfo> files) {
        this.files = files;
    }

    public List<ExecInfo> getExec() {
        return exec;
    }

    public void setExec(List<ExecInfo> exec) {
        this.exec = exec;
    }

    /**
     * The backing list is created before addAll runs. A null argument therefore leaves an empty
     * list behind and then throws NullPointerException.
     */
    public void appendAppList(List<String> appList) {
        if (this.appList == null) {
            this.appList = new ArrayList<>();
        }
        this.appList.addAll(appList);
    }

    public void appendExec(List<ExecInfo> execInfoList) {

        if (exec == null) {
            exec = new ArrayList<>();
        }
        exec.addAll(execInfoList);
    }

    public void appendFiles(List<FileInfo> fileInfos) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.addAll(fileInfos);
    }

    public void appendProperty(List<PropertyInfo> propertyInfos) {
        if (this.property == null) {
            this.property = new ArrayList<>();
        }
        this.property.addAll(propertyInfos);
    }

    /**
     * Element of the property list: one name with its detail lines.
     */
    public static class PropertyInfo implements Serializable {
        private String name;
        private List<String> detail;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getDetail() {
            return detail;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }
    }

    /**
     * Element of the file list: a path, a type string and the content lines for that path.
     */
    public static class FileInfo implements Serializable {
        private String path;
        private String type;
        private List<String> content;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    /**
     * Element of the exec list, with the same shape as a property entry: a name and its detail
     * lines.
     */
    public static class ExecInfo implements Serializable {
        private String name;
        private List<String> detail;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getDetail() {
            return detail;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }
    }
}
