/*
 * Holds an agent code, a qrScene string and int currentPage and pageSize values, all readable and
 * writable after construction.
 */
package cn.cynovan.icom.insurance.network.param;

public class QueryClientDetailParams {
    private String agentCode;

    private String qrScene;

    private int currentPage;

   private int pageSize;

    /**
     * Values are stored unchecked; a zero or negative pageSize passes through as given.
     */
    public QueryClientDetailParams(String agentCode, String qrScene,int currentPage,int pageSize) {
        this.agentCode = agentCode;
        this.qrScene = qrScene;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public String getAgentCode() {
        return this.agentCode;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getQrScene() {
        return this.qrScene;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode =  agentCode;
    }

    /**
     * Callers moving to the next page can bump currentPage on the same object instead of building
     * a new one.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQrScene(String qrScene) {
        this.qrScene =  qrScene;
    }
    }
