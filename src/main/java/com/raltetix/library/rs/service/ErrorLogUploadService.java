package com.raltetix.library.rs.service;

import com.raltetix.rscommon.errorlog.ELUploadService;

public class ErrorLogUploadService extends ELUploadService {

}
