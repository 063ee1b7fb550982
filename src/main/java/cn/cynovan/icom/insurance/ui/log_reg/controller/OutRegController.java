package cn.cynovan.icom.insurance.ui.log_reg.controller;

/**
 * Holds no members; its numbered callback classes only receive it as a constructor argument.
 */
public abstract class OutRegController {}
