/*
 * Sends JSON requests to the agent through a single Jersey client and turns each reply into a
 * typed AgentResponse. Each call passes through request() to add the extra headers. It then goes
 * through send(), which maps transport failures to HttpConnectFailedException, and read(), which
 * drains and closes the response, decodes the body with the shared ObjectMapper and raises
 * HttpRequestFailedException on a non-2xx status or an undecodable body. Default timeouts are
 * copied from the shared Configuration at construction, and a configured SOCKS proxy carries every
 * connection this client opens.
 */
package com.veldevel.ocp.executor.internal.template;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.veldevel.ocp.executor.config.Configuration;
import com.veldevel.ocp.executor.config.ExecutorConfigurations;
import com.veldevel.ocp.executor.exception.HttpConnectFailedException;
import com.veldevel.ocp.executor.exception.HttpRequestFailedException;
import com.veldevel.ocp.executor.internal.connector.ConnectProperties;
import com.veldevel.ocp.executor.internal.connector.Socks5Proxy;
import com.veldevel.ocp.executor.model.monitor.HttpConfig;
import com.veldevel.ocp.executor.model.response.AgentResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ContextResolver;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.client.HttpUrlConnectorProvider;
import org.glassfish.jersey.jackson.JacksonFeature;

import lombok.extern.slf4j.Slf4j;

/**
 * JSON over HTTP to the agent at http://hostAddress:httpPort. Every reply is read as an
 * AgentResponse envelope.
 */
@Slf4j
public class HttpTemplate {

    /**
     * One mapper serves both decode() and Jersey's Jackson provider. It writes dates as ISO
     * strings rather than timestamps and ignores unknown reply fields, so extra fields from the
     * agent do not break decoding.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    private final String baseUrl;
    /**
     * Extra headers added to every request; null means none are added.
     */
    private final Map<String, Object> headers;
    private final Client client;

    public HttpTemplate(ConnectProperties connectProperties) {
        // The timeouts are copied into the client config here, so later changes to the shared
        // Configuration do not affect a template that already exists.
        Configuration configuration = ExecutorConfigurations.getConfiguration();
        this.baseUrl = "http://" + connectProperties.getHostAddress() + ":" + connectProperties.getHttpPort();
        this.headers = connectProperties.getExtHttpHeaders();
        ClientConfig config = new ClientConfig()
                .property(ClientProperties.CONNECT_TIMEOUT, configuration.getHttpConnectTimeout())
                .property(ClientProperties.READ_TIMEOUT, configuration.getHttpReadTimeout())
                .register(JacksonFeature.class)
                .register(new MapperResolver());
        Socks5Proxy proxy = connectProperties.getProxy();
        if (proxy != null) {
            // With a proxy set, the URL-connection connector opens each connection through a SOCKS
            // Proxy. Without one, Jersey's default connector is used.
            Proxy socks = new Proxy(Proxy.Type.SOCKS,
                    new InetSocketAddress(proxy.getHostAddress(), proxy.getSocksPort()));
            config.connectorProvider(new HttpUrlConnectorProvider()
                    .connectionFactory(url -> (HttpURLConnection) url.openConnection(socks)));
        }
        this.client = ClientBuilder.newClient(config);
    }

    public <T> AgentResponse<T> get(String path, Class<T> type) {
        return getWithProperty(path, type, null, null);
    }

    /**
     * Each property is set on this one request only, e.g. Jersey's read timeout.
     */
    public <T> AgentResponse<T> getWithProperty(String path, Class<T> type, Map<String, Object> queryParams,
            Map<String, Object> properties) {
        WebTarget target = client.target(baseUrl).path(path);
        // Each map entry becomes one query parameter. WebTarget is immutable, so the returned
        // target must be reassigned or the parameter is lost.
        if (queryParams != null) {
            for (Map.Entry<String, Object> param : queryParams.entrySet()) {
                target = target.queryParam(param.getKey(), param.getValue());
            }
        }
        Invocation.Builder request = request(target);
        if (properties != null) {
            // Properties set here override the client-wide values for this request only.
            properties.forEach(request::property);
        }
        // request::get is passed unevaluated so that send() can catch the ProcessingException it
        // throws.
        return read(path, send(path, request::get), type);
    }

    public <T> AgentResponse<T> post(String path, Class<T> type, Object body) {
        return postWithConfig(path, type, body, null);
    }

    /**
     * The connect and read timeouts of httpConfig, where set, apply to this one request.
     */
    public <T> AgentResponse<T> postWithConfig(String path, Class<T> type, Object body, HttpConfig httpConfig) {
        // The raw response is handed to read(), which closes it.
        return read(path, postRaw(path, body, httpConfig), type);
    }

    /**
     * Also fails when the agent's reply says it did not succeed, since there is no result to
     * carry that.
     */
    public void postForNone(String path, Object body) {
        // The reply is decoded as Object because only the success flag is checked. The status
        // given is 200 because read() has already rejected any non-2xx status.
        AgentResponse<Object> response = post(path, Object.class, body);
        // A null flag counts as failure, since only Boolean.TRUE passes.
        if (!Boolean.TRUE.equals(response.getSuccessful())) {
            throw new HttpRequestFailedException(baseUrl + path, Response.Status.OK.getStatusCode(), response);
        }
    }

    /**
     * The caller reads the returned response, whatever its status, and closes it.
     */
    public Response postRaw(String path, Object body, HttpConfig httpConfig) {
        Invocation.Builder request = request(client.target(baseUrl).path(path));
        // Only non-null values override the client defaults. For example, an HttpConfig with only
        // a read timeout keeps the default connect timeout of 5000 ms.
        if (httpConfig != null && httpConfig.getConnectTimeout() != null) {
            request.property(ClientProperties.CONNECT_TIMEOUT, httpConfig.getConnectTimeout());
        }
        if (httpConfig != null && httpConfig.getReadTimeout() != null) {
            request.property(ClientProperties.READ_TIMEOUT, httpConfig.getReadTimeout());
        }
        // The post is wrapped in a supplier so that send() maps a connect or read failure to
        // HttpConnectFailedException. Entity.json serializes the body with MAPPER through the
        // registered resolver.
        return send(path, () -> request.post(Entity.json(body)));
    }

    private Invocation.Builder request(WebTarget target) {
        Invocation.Builder request = target.request();
        if (headers != null) {
            headers.forEach(request::header);
        }
        return request;
    }

    private Response send(String path, Supplier<Response> call) {
        try {
            // Jersey reports transport errors as ProcessingException. Any other exception passes
            // through unchanged.
            return call.get();
        } catch (ProcessingException e) {
            throw connectFailure(path, e);
        }
    }

    private <T> AgentResponse<T> read(String path, Response response, Class<T> type) {
        String body;
        try {
            // The body is read as text first, so a decoding failure can be logged and turned into
            // null instead of being thrown.
            body = response.readEntity(String.class);
        } catch (ProcessingException e) {
            throw connectFailure(path, e);
        } finally {
            // Closed in finally, so the connection is released even when reading fails.
            response.close();
        }
        AgentResponse<T> agentResponse = decode(body, type);
        // The status is checked after decoding so the exception can carry the agent's error. A 500
        // with a valid envelope yields status 500 and that error's message. A 200 with an empty
        // body fails with a null response.
        if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL || agentResponse == null) {
            throw new HttpRequestFailedException(baseUrl + path, response.getStatus(), agentResponse);
        }
        return agentResponse;
    }

    private HttpConnectFailedException connectFailure(String path, ProcessingException e) {
        // Uses the cause, when there is one, so the message shows the underlying network error
        // rather than Jersey's wrapper.
        return new HttpConnectFailedException(baseUrl + path, e.getCause() == null ? e : e.getCause());
    }

    private static <T> AgentResponse<T> decode(String body, Class<T> type) {
        // A null or empty body yields null, which read() treats as a failed request.
        if (body == null || body.isEmpty()) {
            return null;
        }
        // The generic parameter is erased at runtime, so the envelope type is built from the given
        // class. For example, HostInfoResult.class gives AgentResponse<HostInfoResult>.
        JavaType envelope = MAPPER.getTypeFactory().constructParametricType(AgentResponse.class, type);
        try {
            return MAPPER.readValue(body, envelope);
        } catch (IOException e) {
            // The parse error is logged and swallowed; read() turns the null into
            // HttpRequestFailedException with the HTTP status.
            log.warn("agent reply is not an agent response: {}", e.getMessage());
            return null;
        }
    }

    /**
     * Lets Jersey's Jackson provider use MAPPER for request and response bodies, so both share its
     * date and unknown-field settings.
     */
    private static class MapperResolver implements ContextResolver<ObjectMapper> {
        @Override
        public ObjectMapper getContext(Class<?> type) {
            return MAPPER;
        }
    }
}
