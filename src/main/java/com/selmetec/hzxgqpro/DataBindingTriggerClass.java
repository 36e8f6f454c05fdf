package com.selmetec.hzxgqpro;

// This is a dummy class to trigger the correct DataBindingComponent GeneratedDataBinderMapper generation.
public class DataBindingTriggerClass {
}
