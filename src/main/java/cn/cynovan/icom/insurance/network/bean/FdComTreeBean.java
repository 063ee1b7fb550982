/*
 * Tree node with a text label, child nodes of the same type and a list of tags, each holding an
 * id, an inComCode and an untyped parentId. Nothing here limits nesting depth, so code walking the
 * tree must recurse or iterate through nodes.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class FdComTreeBean {

    private String text;
    /**
     * Null until set; a leaf may have either a null or an empty list, so traversal must handle
     * both.
     */
    private List<FdComTreeBean> nodes;
    private List<TagsBean> tags;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<FdComTreeBean> getNodes() {
        return nodes;
    }

    public void setNodes(List<FdComTreeBean> nodes) {
        this.nodes = nodes;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public static class TagsBean {

        private String id;
        private String inComCode;
        /**
         * Typed Object, unlike id, so callers must check its runtime type before using it.
         */
        private Object parentId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInComCode() {
            return inComCode;
        }

        public void setInComCode(String inComCode) {
            this.inComCode = inComCode;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }
    }
}
