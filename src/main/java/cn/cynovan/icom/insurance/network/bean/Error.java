package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.response.ErrorObj;

/**
 * The error object of the training answers (UpdateStudyDetailResponseBean,
 * TrainExamInfoResponseBean): {code, message, type, value}, as ErrorObj holds it.
 */
public class Error extends ErrorObj {
}
